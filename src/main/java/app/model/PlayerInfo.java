/*
 * Three String fields, each null until set, with no behaviour of their own.
 */
package app.model;

public class PlayerInfo {
    public String stats;
    public String photoUrl;
    public String photoFlag;
}
