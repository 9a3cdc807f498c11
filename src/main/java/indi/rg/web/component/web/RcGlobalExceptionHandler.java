/*
 * Turns exceptions raised by controllers into a JSON RoApiResult error body, and every handler
 * here answers with HTTP 200, so clients read failure from the body's code. Spring MVC's built-in
 * exceptions reach the overridden internal hook of the parent class. Custom exceptions pass their
 * own code and message through. Constraint violations are joined into one message, and any other
 * runtime exception gets a generic message.
 */
package indi.rg.web.component.web;

import com.google.common.base.Joiner;

import indi.rg.core.api.ReApiErrorType;
import indi.rg.core.api.RoApiResult;
import indi.rg.core.exception.RoCustomException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

/**
 * 全局异常处理器
 */
@RestControllerAdvice
public class RcGlobalExceptionHandler extends ResponseEntityExceptionHandler {

    /**
     * Common exit for the exceptions the parent class handles. The status chosen there only
     * decides whether the exception is recorded for the servlet error attribute, and the response
     * is sent as 200 instead.
     */
    @Override
    protected ResponseEntity<Object> handleExceptionInternal(Exception ex, @Nullable Object body, HttpHeaders headers, HttpStatusCode statusCode,
            WebRequest request) {

        logger.error("系统错误", ex);

        String msg = ex.getMessage();

        // Only a 500 outcome records the exception under the servlet error attribute for the rest
        // of this request.
        if (HttpStatus.INTERNAL_SERVER_ERROR.equals(statusCode)) {
            request.setAttribute("jakarta.servlet.error.exception", ex, WebRequest.SCOPE_REQUEST);
        }

        if (ex instanceof MethodArgumentNotValidException exception) {
            // Only the first field error is reported. When binding failed with no field error, the
            // exception message is kept.
            FieldError fieldError = exception.getBindingResult().getFieldError();
            if (fieldError != null) {
                msg = fieldError.getDefaultMessage();
            }
        }

        // The passed headers may be read-only, so a writable view is taken before the JSON content
        // type is forced.
        headers = HttpHeaders.writableHttpHeaders(headers);
        headers.setContentType(MediaType.APPLICATION_JSON);

        return new ResponseEntity(RoApiResult.error(ReApiErrorType.CUSTOM_ERROR.getCode(), msg),
                headers, HttpStatus.OK);
    }

    @ExceptionHandler(RoCustomException.class)
    ResponseEntity<?> handleCustomException(HttpServletRequest request, RoCustomException ex) {
        logger.warn("运行异常", ex);

        // Code and message are taken from the exception as they are, so its message reaches the
        // client.
        return new ResponseEntity(RoApiResult.error(ex.getCode(), ex.getMessage(), null), HttpStatus.OK);
    }

    @ExceptionHandler(ConstraintViolationException.class)
    public ResponseEntity<?> validationErrorHandler(ConstraintViolationException ex) {

        List<String> errorInfos = ex.getConstraintViolations()
                .stream()
                .map(ConstraintViolation::getMessage)
                .collect(Collectors.toList());

        // Violation messages join with commas in set iteration order, e.g. "must not be null,size
        // must be between 1 and 10". The body code is 400 while the HTTP status stays 200.
        String errMsg = Joiner.on(",").join(errorInfos);

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        return new ResponseEntity(RoApiResult.error(HttpStatus.BAD_REQUEST.value(), errMsg), headers, HttpStatus.OK);
    }

    /**
     * Spring picks the handler whose exception type is closest, so this catches only runtime
     * exceptions that no narrower handler claims. After logging, it replaces their detail with a
     * fixed message.
     */
    @ExceptionHandler(RuntimeException.class)
    ResponseEntity<?> handleRuntimeException(HttpServletRequest request, RuntimeException ex) {
        logger.error("运行异常", ex);

        RoApiResult errResp = RoApiResult.error(ReApiErrorType.CUSTOM_ERROR.getCode(),
                "运行异常");
        return new ResponseEntity(errResp, HttpStatus.OK);
    }

    private HttpStatus getStatus(HttpServletRequest request) {
        Integer statusCode = (Integer) request.getAttribute("javax.servlet.error.status_code");
        if (statusCode == null) {
            return HttpStatus.INTERNAL_SERVER_ERROR;
        }
        return HttpStatus.valueOf(statusCode);
    }
}
