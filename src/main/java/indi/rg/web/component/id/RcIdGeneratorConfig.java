/*
 * Claims a snowflake node slot for this instance in Redis and builds the RcUniqueIdGenerator from
 * it. keyFactory calls getWorkNo, which increments a shared counter until the counter value mod
 * 1024 has no marker key, writes an expiring marker for that slot and returns the slot.
 * getNodeCode then splits the slot into a datacenter id and a worker id. keyFactory fills the
 * three fields, and nodeCodeHeartBeat reads them to rewrite the marker.
 */
package indi.rg.web.component.id;

import indi.rg.web.component.redis.RcRedisUtil;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * @Description: 自定义雪花ID存储方案，基于SnowFlakeId的变体
 * 最大节点数：1024
 */
@Slf4j
@Configuration
@EnableScheduling
public class RcIdGeneratorConfig {

    @Autowired
    private  RcRedisUtil rcRedisUtil;
    //记录的工作节点id
    private long workId;
    //记录的数据中心id
    private long datacenterId;
    //终端编号
    private long workNo;

    /**
     * Lifetime passed to RcRedisUtil.set for each slot marker. The heartbeat cron fires at second
     * 18 of minutes 0 and 30, so the marker is rewritten twice within this span.
     */
    private static final long NODE_CODE_EXPIRATION = 60 * 60;

    /**
     * 自定义的雪花生成器
     */
    @Bean
    public RcUniqueIdGenerator keyFactory() {
        //获取当前节点编号，终端编号
        long workNo = getWorkNo();
        //获取工作id和数据中心id
        long[] nodeCode = getNodeCode(workNo);
        // getNodeCode puts the datacenter at index 0 and the worker at index 1. Reading them the
        // other way round would swap the generator's arguments.
        this.workId = nodeCode[1];
        this.datacenterId = nodeCode[0];
        this.workNo = workNo;
        log.info("动态分配雪花工作结点，workNo:【{}】, datacenterId:【{}】, workId:【{}】", workNo, datacenterId, workId);
        return new RcUniqueIdGenerator(workId, datacenterId);
    }


    /**
     * 节点码检测与续约
     */
    @Scheduled(cron = "18 0/30 * * * ? ")
    public void nodeCodeHeartBeat() {
        // The key format matches getWorkNo's marker. Before keyFactory has run, workNo is still 0,
        // so the heartbeat would write slot 0.
        String workNoKey = String.format("snowflake:no:%d", workNo);
        rcRedisUtil.set(workNoKey, System.currentTimeMillis(), NODE_CODE_EXPIRATION);
        log.info("完成雪花算法工作结点续约，workNo:【{}】, datacenterId:【{}】, workId:【{}】", workNo, datacenterId, workId);
    }

    /**
     * 根据当前节点编号，获取工作id和数据中心id
     */
    public long[] getNodeCode(long workNo) {
        // For example, slot 37 gives worker 5 and datacenter 1, and slot 1023 gives 31 and 31, so
        // both ids stay between 0 and 31.
        long workerId = workNo % 32L;
        long datacenterId = workNo / 32L;
        return new long[]{datacenterId, workerId};
    }

    /**
     * 获取自增的计数值，作为终端编号
     */
    private long getWorkNo() {
        String key = "snowflake:counter";
        long workNo;
        boolean used;
        do {
            //每次取得的计数值，终端编号逐单位+1
            workNo = rcRedisUtil.incr(key, 1);
            //重置自增id
            if (workNo == 10000L) {
                // At 10000 the counter is set back to 0, but this round still uses 10000, which
                // maps to slot 784, and the next increment starts again from 1.
                rcRedisUtil.set(key, 0);
            }
            //获取对应终端编号的key，在redis数据库中是否存在
            String workNoKey = String.format("snowflake:no:%d", workNo % 1024L);
            used = rcRedisUtil.hasKey(workNoKey);
        } while (used);
        String workNoKey = String.format("snowflake:no:%d", workNo % 1024L);
        rcRedisUtil.set(workNoKey, System.currentTimeMillis(), NODE_CODE_EXPIRATION);
        return workNo % 1024L;
    }


}
