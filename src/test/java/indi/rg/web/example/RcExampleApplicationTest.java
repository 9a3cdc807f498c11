/*
 * End-to-end tests that drive the example controller through MockMvc against a full context. They
 * cover constraint annotations, how exceptions become response bodies, date and time parameter
 * binding, ids and their Redis-backed node numbers, the asynchronous operation log, the role check
 * and the Double[] column mapping. Output capture lets the log test read printed lines.
 */
package indi.rg.web.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import indi.rg.web.component.id.RcIdGeneratorConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class RcExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private RcIdGeneratorConfig idGeneratorConfig;

    @Autowired
    private StringRedisTemplate redis;

    /**
     * ObjectProvider defers the lookup; getObject fails only if no ScheduledTaskHolder exists.
     */
    @Autowired
    private ObjectProvider<ScheduledTaskHolder> scheduledTaskHolder;

    /**
     * Every call must return HTTP 200, error cases included. Failures show only in the code and
     * msg fields of the body.
     */
    private ResultActions perform(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request).andExpect(status().isOk());
    }

    private ResultActions error(MockHttpServletRequestBuilder request, int code, String msg) throws Exception {
        return perform(request).andExpect(jsonPath("$.code").value(code)).andExpect(jsonPath("$.msg").value(msg));
    }

    private MockHttpServletRequestBuilder postJson(String url, String json) {
        return post(url).contentType(MediaType.APPLICATION_JSON).content(json);
    }

    /**
     * Returns the raw response text, used where an endpoint returns a bare id.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return perform(request).andReturn().getResponse().getContentAsString();
    }

    @Test
    void validationConstraints() throws Exception {
        String form = "{\"email\":\"a@b.com\",\"phone\":\"13800138000\",\"ipv4\":\"10.0.0.1\",\"url\":\"https://a.cn\","
                + "\"lat\":30.5,\"lng\":120.1,\"idCard\":\"11010519491231002X\",\"creditCode\":\"91350100M000100Y43\","
                + "\"mechCode\":\"D2143569-X\"}";
        // The controller echoes the bound Form, so a JSON match shows every field passed and bound
        // unchanged.
        perform(postJson("/example/form", form)).andExpect(content().json(form));
        // An empty email and a null phone are accepted, and the empty string comes back unchanged.
        perform(postJson("/example/form", "{\"email\":\"\",\"phone\":null}")).andExpect(jsonPath("$.email").value(""));
        error(postJson("/example/form", "{\"idCard\":\"11010519491231003X\"}"), 500, "身份证号码不正确");
    }

    @Test
    void exceptionHandlerBranches() throws Exception {
        // A RoCustomException's own code and message reach the body.
        error(get("/example/custom"), 1001, "自定义异常");
        // A failed constraint on a request parameter reports code 400, unlike the 500 for a body
        // field.
        error(get("/example/phone").param("phone", "123"), 400, "手机号码格式不正确");
        error(get("/example/phone"), 500, "Required request parameter 'phone' for method parameter type String is not present");
        // Other exceptions produce the fixed text "运行异常", not the exception's own message.
        error(get("/example/runtime"), 500, "运行异常");
    }

    @Test
    void dateTimeConverters() throws Exception {
        // LocalTime.toString omits zero seconds, so 08:30:00 prints as 08:30.
        perform(get("/example/date").param("day", "2024-03-15").param("at", "08:30:00"))
                .andExpect(content().string("2024-03-15 08:30"));
        // Month 13 cannot be parsed, and the message quotes the rejected value in brackets.
        perform(get("/example/date").param("day", "2024-13-45").param("at", "08:30:00"))
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg", containsString("[2024-13-45]")));
    }

    @Test
    void snowflakeIds() throws Exception {
        long first = Long.parseLong(body(get("/example/id")));
        long second = Long.parseLong(body(get("/example/id")));
        assertThat(second).isGreaterThan(first);
        // Bits 17–21 hold the data center id and bits 12–16 the work id. Shifting and masking with
        // 31 recovers them for comparison with the config's fields.
        assertThat((second >> 17) & 31).isEqualTo(ReflectionTestUtils.getField(idGeneratorConfig, "datacenterId"));
        assertThat((second >> 12) & 31).isEqualTo(ReflectionTestUtils.getField(idGeneratorConfig, "workId"));
        long workNo = (long) ReflectionTestUtils.getField(idGeneratorConfig, "workNo");
        assertThat(redis.hasKey("snowflake:no:" + workNo)).isTrue();
        // Sets the counter to 10240 + workNo - 1 (10242 when workNo is 3) and expects getWorkNo to
        // return another number. The counter is restored to workNo afterwards.
        redis.opsForValue().set("snowflake:counter", String.valueOf(1024 * 10 + workNo - 1));
        assertThat((long) ReflectionTestUtils.invokeMethod(idGeneratorConfig, "getWorkNo")).isNotEqualTo(workNo);
        redis.opsForValue().set("snowflake:counter", String.valueOf(workNo));
        // A scheduled task whose description names nodeCodeHeartBeat must be registered.
        assertThat(scheduledTaskHolder.getObject().getScheduledTasks()).anyMatch(task -> task.toString().contains("nodeCodeHeartBeat"));
    }

    @Test
    void operationLog(CapturedOutput output) throws Exception {
        perform(postJson("/example/array", "{\"vals\":[7.5]}"));
        perform(get("/example/date").param("day", "2024-03-16").param("at", "09:00:00"));
        // Logging runs on a pool thread, so the check is retried until both lines appear. The
        // thread-pool-N name shows the hand-off.
        await().untilAsserted(() -> assertThat(output.getOut())
                .containsPattern("thread-pool-\\d+] .*【保存数组】, 操作类型:【新增】.*请求数据:【.*vals=\\[7.5]")
                .containsPattern("thread-pool-\\d+] .*【日期回显】, 操作类型:【其它】.*请求数据:【不保存】"));
    }

    @Test
    void permissionRequired() throws Exception {
        error(get("/example/admin"), 403, "无权限");
        // addUserRole makes isUserInRole true for example:admin, so the method runs.
        perform(get("/example/admin").with(request -> {
            request.addUserRole("example:admin");
            return request;
        })).andExpect(content().string("ok"));
    }

    @Test
    void doubleArrayTypeHandler() throws Exception {
        // The POST returns the new row id, which feeds the GET path. The values must come back in
        // order, with signs and fractions intact.
        perform(get("/example/array/" + body(postJson("/example/array", "{\"vals\":[1.5,-2.25,3.0]}"))))
                .andExpect(jsonPath("$.vals", contains(1.5, -2.25, 3.0)));
        // A row without vals is stored and read back as null.
        perform(get("/example/array/" + body(postJson("/example/array", "{}"))))
                .andExpect(jsonPath("$.vals").value(nullValue()));
    }
}
