/*
 * Endpoints under /example that each trigger one behaviour: echoing a validated form, checking a
 * single parameter, throwing custom and plain exceptions, binding date and time parameters,
 * issuing ids, requiring a role, and writing and reading a row with a Double[] column.
 */
package indi.rg.web.example;

import indi.rg.core.exception.RoCustomException;
import indi.rg.web.annotation.RaLog;
import indi.rg.web.annotation.RaPermission;
import indi.rg.web.annotation.validate.cstr.RaVdCreditCode;
import indi.rg.web.annotation.validate.cstr.RaVdEmail;
import indi.rg.web.annotation.validate.cstr.RaVdIdCard;
import indi.rg.web.annotation.validate.cstr.RaVdIpv4;
import indi.rg.web.annotation.validate.cstr.RaVdLat;
import indi.rg.web.annotation.validate.cstr.RaVdLng;
import indi.rg.web.annotation.validate.cstr.RaVdMechCode;
import indi.rg.web.annotation.validate.cstr.RaVdPhone;
import indi.rg.web.annotation.validate.cstr.RaVdUrl;
import indi.rg.web.component.id.RcUniqueIdGenerator;
import indi.rg.web.enums.ReOperationType;

import jakarta.validation.Valid;

import java.time.LocalDate;
import java.time.LocalTime;

import lombok.Data;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 示例接口，每个接口使用本库的一项功能
 */
@Validated
@RestController
@RequestMapping("/example")
public class RcExampleController {

    /**
     * nextId is synchronized, so concurrent requests get distinct ids.
     */
    @Autowired
    private RcUniqueIdGenerator idGenerator;

    @Autowired
    private RcExampleMapper mapper;

    @PostMapping("/form")
    public Form form(@Valid @RequestBody Form form) {
        return form;
    }

    @GetMapping("/phone")
    public String phone(@RequestParam @RaVdPhone String phone) {
        return phone;
    }

    @GetMapping("/custom")
    public String custom() {
        // Always throws, so the tests can see the custom code and message in the response.
        throw new RoCustomException(1001, "自定义异常");
    }

    @GetMapping("/runtime")
    public String runtime() {
        // Throws an exception of a different type, exercising the generic error path.
        throw new IllegalStateException("内部错误");
    }

    /**
     * isSaveRequestData = false keeps the parameters out of the log line.
     */
    @RaLog(title = "日期回显", isSaveRequestData = false)
    @GetMapping("/date")
    public String date(@RequestParam LocalDate day, @RequestParam LocalTime at) {
        // Joins the two values' toString forms with a single space.
        return day + " " + at;
    }

    @GetMapping("/id")
    public long id() {
        return idGenerator.nextId();
    }

    @RaPermission("example:admin")
    @GetMapping("/admin")
    public String admin() {
        return "ok";
    }

    /**
     * The saved row appears in the log, because request data is saved by default here.
     */
    @RaLog(title = "保存数组", opType = ReOperationType.INSERT)
    @PostMapping("/array")
    public Long save(@RequestBody RcExampleMapper.Row row) {
        // insert copies the generated key into row.id, so getId() returns the new key.
        mapper.insert(row);
        return row.getId();
    }

    @GetMapping("/array/{id}")
    public RcExampleMapper.Row get(@PathVariable long id) {
        return mapper.select(id);
    }

    /**
     * Lombok supplies the accessors used for JSON binding and echoing. Each field carries exactly
     * one constraint, and lat and lng are Float for the range checks.
     */
    @Data
    public static class Form {

        @RaVdEmail
        private String email;

        @RaVdPhone
        private String phone;

        @RaVdIpv4
        private String ipv4;

        @RaVdUrl
        private String url;

        @RaVdLat
        private Float lat;

        @RaVdLng
        private Float lng;

        @RaVdIdCard
        private String idCard;

        @RaVdCreditCode
        private String creditCode;

        @RaVdMechCode
        private String mechCode;
    }
}
