/*
 * Runs after a RaLog-annotated method returns normally and builds a log line from the annotation's
 * title and operation type, the request method and URI, and optionally the arguments. The log call
 * is then handed to the shared ThreadPoolExecutor. A method that throws is not logged.
 */
package indi.rg.web.component.log;

import indi.rg.web.annotation.RaLog;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 处理{@link RaLog}注解，接口调用成功后在通用线程池中记录请求日志
 */
@Slf4j
@Aspect
@Component
public class RcLogAspect {

    @Autowired
    private HttpServletRequest request;

    @Autowired
    private ThreadPoolExecutor threadPoolExecutor;

    @AfterReturning("@annotation(raLog)")
    public void afterReturning(JoinPoint joinPoint, RaLog raLog) {
        // The injected request is bound to the calling thread, so the URI and arguments are
        // captured here, before the task runs on a pool thread.
        String uri = request.getMethod() + " " + request.getRequestURI();
        // Uses each argument's toString; when saving is off, the placeholder text is logged
        // instead.
        String data = raLog.isSaveRequestData() ? Arrays.toString(joinPoint.getArgs()) : "不保存";
        threadPoolExecutor.execute(() -> log.info("请求日志，标题:【{}】, 操作类型:【{}】, 请求:【{}】, 请求数据:【{}】",
                raLog.title(), raLog.opType().getDesc(), uri, data));
    }
}
