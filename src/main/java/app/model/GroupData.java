/*
 * Group names from a JSON array of strings, kept in array order by parseGroupData.
 */
package app.model;

import java.util.List;

public class GroupData {
    public List<String> groups;
}
