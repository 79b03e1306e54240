/*
 * Answers the lookups of the FAAS approval page from a Properties table holding faas.<TD number>
 * records and a comma-separated approvers list. Each match comes back as a Map whose keys mirror
 * the page's paths, so a FAAS carries tdno, fullpin and an owner Map of name and address, and an
 * approver carries name. The entity map is created once, never replaced, and is where the page's
 * chosen FAAS and approver end up, as the tests read them back through getEntity.
 */
package com.ralvotra.gov.etracs.rpt.municipality.faas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

/** Controller of FaasApprovePage: data lines faas.TDNO=PIN|owner|address and approvers=name,name. */
public class FaasApproveController {

    private final Properties data;
    private final Map<String, Object> entity = new HashMap<>();

    public FaasApproveController(Properties data) {
        this.data = data;
    }

    public Map<String, Object> getEntity() {
        return entity;
    }

    public List<Map<String, Object>> lookupFaas(String tdno) {
        List<Map<String, Object>> found = new ArrayList<>();
        // Keys are copied into a TreeSet so matches are returned in sorted key order, for example
        // faas.TD-2026-0001 before faas.TD-2026-0002.
        for (String key : new TreeSet<>(data.stringPropertyNames())) {
            // A prefix test: "TD-2026" matches every key starting faas.TD-2026, and an empty tdno
            // matches all faas keys.
            if (key.startsWith("faas." + tdno)) {
                // Each value must have at least three |-separated parts, PIN then owner name then
                // owner address, or the index reads below throw ArrayIndexOutOfBoundsException.
                String[] values = data.getProperty(key).split("\\|");
                Map<String, Object> owner = new HashMap<>();
                owner.put("name", values[1]);
                owner.put("address", values[2]);
                Map<String, Object> faas = new HashMap<>();
                // substring(5) drops the five characters of "faas.", so the key faas.TD-2026-0002
                // yields tdno TD-2026-0002.
                faas.put("tdno", key.substring(5));
                faas.put("fullpin", values[0]);
                faas.put("owner", owner);
                found.add(faas);
            }
        }
        return found;
    }

    public List<Map<String, Object>> lookupApprover(String name) {
        List<Map<String, Object>> found = new ArrayList<>();
        // The approvers property must be present, since split on the null that getProperty gives
        // throws NullPointerException; names are not trimmed, so a space after a comma becomes
        // part of the next name.
        for (String approver : data.getProperty("approvers").split(",")) {
            // Case-insensitive prefix match, so "jo" matches a name starting "Jose"; an empty name
            // matches every approver.
            if (approver.toLowerCase().startsWith(name.toLowerCase())) {
                Map<String, Object> item = new HashMap<>();
                item.put("name", approver);
                found.add(item);
            }
        }
        return found;
    }
}
