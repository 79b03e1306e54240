/*
 * Keeps the next free FAAS series number and records requests for a block of numbers in a
 * Properties table that is written back to a file. The constructor seeds series.nextseries from
 * series.next, or 1 when absent. The page fills entity with requestedcount and a requestedby map,
 * getSeriesRange shows the block they would take, and save records the request, advances the
 * counter and starts a new entity.
 */
package com.ralvotra.gov.etracs.rptis.municipality.views;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Controller of MunicipalityRequestFAASSeriesPage: writes request.FIRST=RANGE|name and series.next. */
public class MunicipalityRequestFAASSeriesController {

    private final Properties data;
    private final File file;
    private final Map<String, Object> series = new HashMap<>();
    private Map<String, Object> entity = new HashMap<>();

    public MunicipalityRequestFAASSeriesController(Properties data, File file) {
        this.data = data;
        this.file = file;
        // Integer.valueOf throws NumberFormatException if series.next is not a whole number.
        series.put("nextseries", Integer.valueOf(data.getProperty("series.next", "1")));
    }

    public Map<String, Object> getSeries() {
        return series;
    }

    public Map<String, Object> getEntity() {
        return entity;
    }

    public String getSeriesRange() {
        Integer count = (Integer) entity.get("requestedcount");
        int next = (Integer) series.get("nextseries");
        // The block is inclusive: next 1 and count 5 give "1 - 5", the last number being 1 + 5 -
        // 1; with no count yet the range is empty.
        return count == null ? "" : next + " - " + (next + count - 1);
    }

    public void save() throws IOException {
        Object first = series.get("nextseries");
        // Keyed by the block's first number, for example request.1 = 1 - 5|<name>; requestedcount
        // and a requestedby map must both be set, or this line or the next throws
        // NullPointerException.
        data.setProperty("request." + first, getSeriesRange() + "|" + ((Map<?, ?>) entity.get("requestedby")).get("name"));
        // The range is read before nextseries advances, so the stored block starts at the old
        // value; 1 + 5 moves it to 6.
        series.put("nextseries", (Integer) first + (Integer) entity.get("requestedcount"));
        data.setProperty("series.next", series.get("nextseries").toString());
        // The whole table is rewritten, faas and approvers entries included, not just the two
        // changed keys.
        try (OutputStream out = new FileOutputStream(file)) {
            data.store(out, "Data of the stand-in for the server");
        }
        // A new map rather than clear(), so anyone still holding the old entity keeps its values
        // while the next request starts empty.
        entity = new HashMap<>();
    }
}
