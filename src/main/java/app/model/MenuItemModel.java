/*
 * One menu entry, with each field set by JsonParser from the matching JSON key.
 */
package app.model;

public class MenuItemModel {
    public String title;
    public String type;
    public String iconUrl;
    public String photoUrl;
}
