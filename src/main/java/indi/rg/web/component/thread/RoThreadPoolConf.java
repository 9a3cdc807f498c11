/*
 * Binds rp.thread-pool.* properties, for example rp.thread-pool.core-pool-size, into the pool
 * sizes, keep-alive and queue limit. Lombok generates the accessors the factory reads.
 */
package indi.rg.web.component.thread;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * <p/>
 * 通用线程池配置
 **/
@Component
@ConfigurationProperties(prefix = "rp.thread-pool")
@Data
@Schema(description = "线程池配置参数")
public class RoThreadPoolConf {

    /**
     * These stay null when the property is absent, and the factory needs all four set.
     */
    @Schema(description = "核心线程数的最大值")
    private Integer corePoolSize;

    @Schema(description = "线程池中能拥有最多线程数")
    private Integer maximumPoolSize;

    @Schema(description = "非核心线程空闲存在时间(单位:秒)")
    private Integer keepAliveTime;

    @Schema(description = "线程池等待队列最大容量")
    private Integer queueCapacity;
}
