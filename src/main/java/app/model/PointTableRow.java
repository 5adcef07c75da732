package app.model;

/**
 * A row of a point table (club columns) or of a top-scorers list (player columns).
 */
public class PointTableRow {
    /**
     * A row fills only the columns its payload has; the other columns stay null.
     */
    public String rank;
    public String clubName;
    public String matchesPlayed;
    public String wins;
    public String draws;
    public String losses;
    public String goalDifference;
    public String points;
    public String player;
    public String appsSubs;
    public String goals;
    public String assists;
}
