/*
 * JsonParser.parseSchedule sets these public String fields from JSON keys of the same names. Each
 * getter returns its field unchanged, so getTeam1 and getTeam2 read homeTeam and awayTeam.
 */
package app.model;

/**
 * One match of a schedule payload.
 */
public class FootballMatch {
    /**
     * Any field whose key is missing from the payload stays null, and so does its getter's result.
     */
    public String homeTeam;
    public String awayTeam;
    public String gameName;
    public String matchDate;
    public String localTime;
    public String indiaTime;
    public String stadium;
    public String matchType;
    public String goalScorers;
    public String result;
    public String team1Goals;
    public String team2Goals;

    public String getTeam1() {
        return homeTeam;
    }

    public String getTeam2() {
        return awayTeam;
    }

    public String getGameName() {
        return gameName;
    }

    public String getDate() {
        return matchDate;
    }

    public String getLocalTime() {
        return localTime;
    }

    public String getIndiaTime() {
        return indiaTime;
    }

    public String getStadium() {
        return stadium;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getGoalScorers() {
        return goalScorers;
    }

    public String getResult() {
        return result;
    }

    public String getTeam1Goals() {
        return team1Goals;
    }

    public String getTeam2Goals() {
        return team2Goals;
    }
}
