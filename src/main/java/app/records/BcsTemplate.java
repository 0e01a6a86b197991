package app.records;

import java.util.List;

/**
 * The body condition score test of one species, read from remote config ("BCS-CAT" or
 * "BCS-DOG"): the intro page, the options to choose from and the result for each score range.
 */
public class BcsTemplate {
    /**
     * HTML body of the intro page.
     */
    public String desc;
    public String tips;
    /**
     * Heading above the option pager.
     */
    public String optionTitle;
    public List<Option> options;
    public List<ResultItem> result;

    /**
     * One body shape; its 1-based position in options is the score.
     */
    public static class Option {
        public String title;
        public String content;
        public String image;
    }

    /**
     * The verdict shown for every score listed in range.
     */
    public static class ResultItem {
        public int[] range;
        public String title;
        public String content;
    }
}
