/*
 * Doubly linked list of immutable key-value nodes kept in insertion order, with lookup left to
 * subclasses through findNode. addNode appends at the tail; remove finds the node, tells every
 * registered listener about it, then unlinks it. Each iterator handed out, including those that
 * equals, hashCode and toString create, is stored as a weak key in listeners, so removals during
 * iteration reposition cursors instead of leaving them on a detached node.
 */
package safemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// Linked map whose iterators are notified of removals, so they stay valid while entries are removed.
public abstract class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    Node<K, V> head;
    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit
     * unregistering; only false is ever stored as a value.
     */
    private final WeakHashMap<ModificationListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Raised by addNode and lowered by remove, so size() answers without walking the list.
     */
    private int count = 0;
    private Node<K, V> tail;

    public static abstract class ModificationListener<K, V> {
        abstract void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Cursor between next, the node the following call returns, and last, the node after which
     * iteration stops; subclasses choose the direction through predecessor and successor.
     */
    private static abstract class LinkedIterator<K, V> extends ModificationListener<K, V> implements Iterator<Map.Entry<K, V>> {
        Node<K, V> last;
        Node<K, V> next;

        LinkedIterator(Node<K, V> next, Node<K, V> last) {
            this.last = last;
            this.next = next;
        }

        /**
         * Example, ascending over A, B, C with last C: after returning A it moves to B, after B to
         * C, and after C it yields null because current equals end.
         */
        private Node<K, V> advance() {
            Node<K, V> current = this.next;
            Node<K, V> end = this.last;
            if (current == end || end == null) {
                return null;
            }
            return successor(current);
        }

        abstract Node<K, V> predecessor(Node<K, V> node);

        abstract Node<K, V> successor(Node<K, V> node);

        /**
         * Runs before remove unlinks the node, so its links are still intact. If the removed node
         * is both the next and the last to visit, iteration ends; otherwise a removed end first
         * moves one step back, and only then is a removed next advanced against that new end.
         * Example over A, B, C with next B: removing B moves next to C, while removing C instead
         * pulls last back to B.
         */
        @Override // safemap.IterableLinkedMap.ModificationListener
        public void onNodeRemoved(Node<K, V> node) {
            Node<K, V> end = this.last;
            if (end == node && node == this.next) {
                this.next = null;
                this.last = null;
                return;
            }
            if (end == node) {
                this.last = predecessor(end);
            }
            if (this.next == node) {
                this.next = advance();
            }
        }

        /**
         * Returns null instead of throwing once hasNext is false.
         */
        @Override // java.util.Iterator
        public Map.Entry<K, V> next() {
            Node<K, V> current = this.next;
            this.next = advance();
            return current;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.next != null;
        }
    }

    static class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // safemap.IterableLinkedMap.LinkedIterator
        Node<K, V> predecessor(Node<K, V> node) {
            return node.prev;
        }

        @Override // safemap.IterableLinkedMap.LinkedIterator
        Node<K, V> successor(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Swaps predecessor and successor, so the shared cursor logic walks from tail to head.
     */
    private static class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // safemap.IterableLinkedMap.LinkedIterator
        Node<K, V> predecessor(Node<K, V> node) {
            return node.next;
        }

        @Override // safemap.IterableLinkedMap.LinkedIterator
        Node<K, V> successor(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Key and value are final and setValue throws, so entries never change; equals and hashCode
     * dereference both, so a null key or value makes them throw NullPointerException.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        Node<K, V> next;
        Node<K, V> prev;
        final V value;

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Forward walker with no end bound, so nodes appended after it was created are still reached.
     * fresh means nothing has been returned yet, and current is the node most recently returned.
     */
    public class ListenerIterator extends ModificationListener<K, V> implements Iterator<Map.Entry<K, V>> {
        private Node<K, V> current;
        private boolean fresh = true;

        ListenerIterator() {
        }

        /**
         * When the returned node is removed, current steps back to its predecessor, whose next
         * becomes the removed node's successor after unlinking. If there is no predecessor, fresh
         * is set, so the following call restarts at head, which by then is that successor.
         */
        @Override // safemap.IterableLinkedMap.ModificationListener
        void onNodeRemoved(Node<K, V> node) {
            Node<K, V> removed = this.current;
            if (node != removed) {
                return;
            }
            Node<K, V> previous = removed.prev;
            this.current = previous;
            this.fresh = previous == null;
        }

        @Override // java.util.Iterator
        public Map.Entry<K, V> next() {
            if (this.fresh) {
                this.fresh = false;
                this.current = IterableLinkedMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            if (this.fresh) {
                return IterableLinkedMap.this.head != null;
            }
            Node<K, V> node = this.current;
            return (node == null || node.next == null) ? false : true;
        }
    }

    public Map.Entry<K, V> getHead() {
        return this.head;
    }

    public ListenerIterator listenerIterator() {
        ListenerIterator listenerIterator = new ListenerIterator();
        this.listeners.put(listenerIterator, false);
        return listenerIterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator descendingIterator = new DescendingIterator(this.tail, this.head);
        this.listeners.put(descendingIterator, false);
        return descendingIterator;
    }

    public Map.Entry<K, V> getTail() {
        return this.tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        // Entries are compared pairwise in iteration order, so two maps holding the same entries
        // in a different insertion order are unequal; the subclass types need not match.
        IterableLinkedMap other = (IterableLinkedMap) obj;
        if (size() != other.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator<Map.Entry<K, V>> otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Object otherEntry = otherIterator.next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    /**
     * No duplicate check here, and listeners are not notified, so an ascending iterator created
     * earlier stops at its old last node and misses the appended one.
     */
    Node<K, V> addNode(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.count++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
        } else {
            last.next = node;
            node.prev = last;
            this.tail = node;
        }
        return node;
    }

    protected abstract Node<K, V> findNode(K key);

    /**
     * Sums the entry hashes, so the result ignores order although equals does not; equal maps
     * still get equal hashes.
     */
    @Override
    public int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.listeners.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public V remove(K k) {
        Node<K, V> node = findNode(k);
        if (node == null) {
            return null;
        }
        this.count--;
        // Listeners must run before unlinking, because iterators read the node's prev and next to
        // reposition themselves.
        if (!this.listeners.isEmpty()) {
            Iterator<ModificationListener<K, V>> it = this.listeners.keySet().iterator();
            while (it.hasNext()) {
                it.next().onNodeRemoved(node);
            }
        }
        Node<K, V> previous = node.prev;
        if (previous != null) {
            previous.next = node.next;
        } else {
            this.head = node.next;
        }
        Node<K, V> following = node.next;
        if (following != null) {
            following.prev = previous;
        } else {
            this.tail = previous;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    public int size() {
        return this.count;
    }

    /**
     * Produces text like [a=1, b=2] in insertion order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
