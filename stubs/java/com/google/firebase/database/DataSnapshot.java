// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database; no registry serves it).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    /** The children in key order; none when this node is a leaf or absent. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map)
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
        return children;
    }

    /** The data as String, Long, Double, Boolean, Map or List (for integer keys), or null. */
    public Object getValue() {
        return Mapper.toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return Mapper.fromTree(node, valueType);
    }
}
