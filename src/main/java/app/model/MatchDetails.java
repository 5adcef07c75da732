package app.model;

import java.io.Serializable;

/**
 * One tab of the game details: its titles, game code, the lists its spinners and tabs offer and
 * the "keyNSSAvalue###..." entries behind them.
 */
public class MatchDetails implements Serializable {
    /**
     * Field names are the JSON keys. A non-String field added here stays unset by JsonParser.
     */
    public String title;
    public String name;
    public String code;
    public String spinnerItems;
    public String sourceText;
    public String entries;
    public String teamId;
    public String nameTranslations;
}
