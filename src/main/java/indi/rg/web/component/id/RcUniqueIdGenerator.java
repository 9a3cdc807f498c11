/*
 * Builds 64-bit ids from a millisecond offset, two 5-bit node ids and a 12-bit sequence within
 * each millisecond. nextId is synchronized, so sequence and lastTimestamp always change together.
 */
package indi.rg.web.component.id;

/**
 * @Description: 雪花ID生成器
 * 41位毫秒时间戳(自2024-01-01起) + 5位数据中心id + 5位工作节点id + 12位毫秒内序列号
 */
public class RcUniqueIdGenerator {

    private static final long EPOCH = 1704067200000L;

    /**
     * Equals 4095; ANDing wraps the sequence from 4095 back to 0.
     */
    private static final long SEQUENCE_MASK = (1L << 12) - 1;

    private final long workId;

    private final long datacenterId;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    /**
     * Neither id is masked, so each must be 0–31 to stay inside its five bits.
     */
    public RcUniqueIdGenerator(long workId, long datacenterId) {
        this.workId = workId;
        this.datacenterId = datacenterId;
    }

    /**
     * 生成下一个ID，时钟回拨时沿用上次的时间戳，保证ID唯一递增
     */
    public synchronized long nextId() {
        // Taking the maximum means a clock that moves back reuses the last timestamp instead of
        // going below it.
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            //同一毫秒内序列号用尽，借用下一毫秒
            if (sequence == 0) {
                // Worked example: after 4096 ids in one millisecond the sequence wraps to 0 and
                // the id moves to the next millisecond. Later calls continue from that
                // millisecond.
                timestamp++;
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << 22) | (datacenterId << 17) | (workId << 12) | sequence;
    }
}
