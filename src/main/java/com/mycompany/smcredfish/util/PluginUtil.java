/*
 * Static formatters that flatten Redfish values into display text. stringDetail turns entries into
 * two-cell rows and hands them to stringAll. stringAll joins the rows with line breaks after
 * stringMaster has joined each row's cells.
 */
package com.mycompany.smcredfish.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Turns Redfish values into display strings: cells joined by "|", rows by a line break.
 */
public final class PluginUtil {

    /**
     * Null cells become empty text, so ("a", null, "c") gives "a||c". No cells at all gives "".
     */
    public static String stringMaster(String... cells) {
        return Arrays.stream(cells).map(cell -> cell == null ? "" : cell).collect(Collectors.joining("|"));
    }

    public static String stringAll(List<List<String>> rows) {
        return rows.stream().map(row -> stringMaster(row.toArray(new String[0]))).collect(Collectors.joining("\n"));
    }

    /**
     * Rows follow the map's insertion order. A null value gives a row such as "Name|".
     */
    public static String stringDetail(LinkedHashMap<String, String> details) {
        return stringAll(details.entrySet().stream().map(row -> Arrays.asList(row.getKey(), row.getValue()))
                .collect(Collectors.toList()));
    }

    public static String stringListData(List<String> items) {
        // A null list gives "", but a null item inside the list is written as "null" by
        // String.join.
        return items == null ? "" : String.join(", ", items);
    }

    public static String transferBoolean(Boolean value) {
        // Null gives N/A, so an absent flag reads differently from false, which gives No.
        return value == null ? "N/A" : value ? "Yes" : "No";
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String slash2Dash(String text) {
        // For example, "/redfish/v1/Managers" becomes "-redfish-v1-Managers". A null text throws
        // NullPointerException.
        return text.replace('/', '-');
    }
}
