/*
 * Plain holder of one country entry, whose fields JsonParser fills by name.
 */
package app.model;

public class CountryModel {
    public String id;
    public String name;
    public String rank;
    public String points;
    public String details;
}
