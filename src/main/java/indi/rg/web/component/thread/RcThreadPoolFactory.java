/*
 * Builds the shared executor bean named threadPoolExecutor from the thread-pool settings, with
 * threads named thread-pool-0, thread-pool-1 and so on.
 */
package indi.rg.web.component.thread;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p/>
 * 使用threadPool 配置类,对线程池 进行配置
 **/

@Configuration
public class RcThreadPoolFactory {

    @Autowired
    private RoThreadPoolConf threadPoolConf;

    @Bean(name = "threadPoolExecutor")
    public ThreadPoolExecutor getThreadPool() {

        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("thread-pool-%d").build();

        //Common Thread Pool
        return new ThreadPoolExecutor(
                threadPoolConf.getCorePoolSize(),
                threadPoolConf.getMaximumPoolSize(),
                threadPoolConf.getKeepAliveTime(),
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(threadPoolConf.getQueueCapacity()),
                namedThreadFactory);

    }

}
