/*
 * Runs before each RaPermission-annotated method. When the current user lacks the named role, it
 * throws RoCustomException with NO_PERMISSION's code and message, so the method body never runs.
 */
package indi.rg.web.component.permission;

import indi.rg.core.api.ReApiErrorType;
import indi.rg.core.exception.RoCustomException;
import indi.rg.web.annotation.RaPermission;

import jakarta.servlet.http.HttpServletRequest;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 处理{@link RaPermission}注解，当前用户不具备该权限时拒绝调用
 * 用户权限由servlet容器或应用的安全层通过{@code HttpServletRequest.isUserInRole}给出
 */
@Aspect
@Component
public class RcPermissionAspect {

    @Autowired
    private HttpServletRequest request;

    @Before("@annotation(raPermission)")
    public void checkPermission(RaPermission raPermission) {
        // The injected request answers for the request handled on this thread. The example test
        // grants the role with addUserRole on the mock request.
        if (!request.isUserInRole(raPermission.value())) {
            throw new RoCustomException(ReApiErrorType.NO_PERMISSION.getCode(), ReApiErrorType.NO_PERMISSION.getMsg());
        }
    }
}
