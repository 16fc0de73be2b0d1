package safemap;

import java.util.HashMap;
import java.util.Map;

public class HashedIterableMap<K, V> extends IterableLinkedMap<K, V> {
    /**
     * Holds exactly the keys in the linked list. put and remove keep the two in step.
     */
    private final HashMap<K, Node<K, V>> lookup = new HashMap<>();

    @Override // safemap.IterableLinkedMap
    protected Node<K, V> findNode(K key) {
        return this.lookup.get(key);
    }

    public boolean contains(K k) {
        return this.lookup.containsKey(k);
    }

    @Override // safemap.IterableLinkedMap
    public V remove(K k) {
        // super.remove finds the node through lookup, so the key may be dropped from lookup only
        // afterwards.
        V v = (V) super.remove(k);
        this.lookup.remove(k);
        return v;
    }

    // Returns the entry added just before the one for the given key, or null.
    public Map.Entry<K, V> getEntry(K k) {
        if (contains(k)) {
            // The result is also null when k is the first entry.
            return this.lookup.get(k).prev;
        }
        return null;
    }

    // Adds the key only when absent; otherwise returns the value already stored.
    public V put(K k, V v) {
        Node<K, V> node = findNode(k);
        // An existing value is never overwritten. To replace it, remove the key first.
        if (node != null) {
            return node.value;
        }
        this.lookup.put(k, addNode(k, v));
        return null;
    }
}
