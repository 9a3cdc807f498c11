/*
 * Thin wrapper over StringRedisTemplate's value and key operations. Every value is turned into
 * text with String.valueOf, so a null value is stored as "null".
 */
package indi.rg.web.component.redis;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @Description: Redis操作工具，值以字符串形式存储
 */
@Component
public class RcRedisUtil {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    public void set(String key, Object value) {
        stringRedisTemplate.opsForValue().set(key, String.valueOf(value));
    }

    /**
     * 写入并设置过期时间(单位:秒)
     */
    public void set(String key, Object value, long seconds) {
        // Value and expiry are set in one command, so the key never exists without its timeout.
        stringRedisTemplate.opsForValue().set(key, String.valueOf(value), seconds, TimeUnit.SECONDS);
    }

    /**
     * 按增量自增，返回自增后的值
     */
    public long incr(String key, long delta) {
        // A missing key starts from 0. A value that is not an integer makes the increment fail.
        return stringRedisTemplate.opsForValue().increment(key, delta);
    }

    public boolean hasKey(String key) {
        // A null answer from the template counts as false.
        return Boolean.TRUE.equals(stringRedisTemplate.hasKey(key));
    }
}
