package io.lanvira.api.signing;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Thread-safe map that drops its least recently used entry once it holds more than maxCapacity.
 */
public class LruCache<K, V> {
    private final Map<K, V> map;

    public LruCache(int maxCapacity) {
        // With access order on, get also reorders the map, so get needs the lock just as put does.
        this.map = new LinkedHashMap<>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                // With capacity 2, a third key evicts the least recently used entry.
                return size() > maxCapacity;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized void put(K key, V value) {
        map.put(key, value);
    }

    public synchronized void remove(K key) {
        map.remove(key);
    }
}
