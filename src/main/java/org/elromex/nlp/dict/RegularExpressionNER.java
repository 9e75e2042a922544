package org.elromex.nlp.dict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.elromex.nlp.ner.NESpan;

/**
 * This is a default regular expression-based named entity recognition.
 * 
 */
public class RegularExpressionNER {

    static RegularExpressionNER instance = null;
    static Logger LOGGER = Logger.getLogger(RegularExpressionNER.class.getName());

    // returns the default static instance.
    synchronized public static RegularExpressionNER getDefault()
            throws IOException {
        // Builds the shared instance on first call only; synchronized so concurrent first calls do
        // not load the rules twice. It is kept only once its rules are loaded.
        if (instance == null) {
            RegularExpressionNER ner = new RegularExpressionNER();
            ner.init(RegularExpressionNER.class.getResourceAsStream(RegularExpressionNERConf.defaultRegExpr));
            instance = ner;
        }
        return instance;
    } // end of default static instance


    /**
     * patternList and semanticList are parallel: index i holds one rule and its tag, in file
     * order.
     */
    List<Pattern> patternList = new ArrayList<Pattern>();
    List<String> semanticList = new ArrayList<String>();

    /**
     * Loads the rules, one tab-separated "regex semantic" pair per line.
     * 
     * @param inStream
     *            the inputStream of the regular expression file.
     * @throws IOException
     */

    @Deprecated
    public void init(InputStream inStream) throws IOException {
        BufferedReader infile = new BufferedReader(new InputStreamReader(
                inStream));
        String line;
        try {
            while ((line = infile.readLine()) != null) {
                // Skips blank lines and lines whose first non-space character is '#'.
                if (line.trim().startsWith("#") || line.trim().isEmpty())
                    continue;
                // Cuts at the first '#', so a rule's regex cannot itself contain '#'.
                if (line.indexOf("#") > 0)
                    line = line.split("#")[0];

                String[] items = line.trim().split("\\t");

                // Lines without exactly two tab-separated fields are skipped silently; e.g.
                // "a\t\tb" splits into three fields.
                if (items.length != 2)
                    continue;

                String rule = items[0].trim();
                String sem = items[1].trim();

                // An invalid regex throws PatternSyntaxException, which ends the load with the
                // earlier rules kept; the finally block still closes the reader.
                Pattern pattern = Pattern.compile(rule);

                this.patternList.add(pattern);
                this.semanticList.add(sem);
            }
        } finally {
            infile.close();
        }
    }

    /**
     * Main entry point for running the regex algorithm.
     * 
     * @param sentence
     *            the sentence text that will be used for matching
     * @return the recognized spans, with character offsets in the sentence
     */
    public NESpan[] match(String sentence) {
        LOGGER.fine("match, sentences: " + sentence);

        List<NESpan> ret = new ArrayList<NESpan>();

        // check pattern one by one
        for (int i = 0; i < patternList.size(); i++) {
            Pattern pattern = patternList.get(i);
            String semantic = semanticList.get(i);

            Matcher matcher = pattern.matcher(sentence);
            while (matcher.find()) {
                int neStart = matcher.start();
                int neEnd = matcher.end();

                ret.add(new NESpan(neStart, neEnd, semantic));
            }
        }

        // prune spans contained in a larger span
        List<NESpan> ret2 = new ArrayList<NESpan>();
        for (NESpan entity1 : ret) {
            boolean overlap = false;
            for (NESpan entity2 : ret) {
                if (entity1.start() == entity2.start()
                        && entity1.end() == entity2.end())
                    continue; // same span
                // A span is dropped when another span covers it, e.g. [3,5) inside [0,5). Partly
                // overlapping spans both survive, and so do identical spans from two rules,
                // because the identical case is skipped.
                if (entity1.start() < entity2.start()
                        || entity1.end() > entity2.end())
                    continue; // entity1 is not inside entity2

                overlap = true;
                break;
            }
            if (!overlap)
                ret2.add(entity1);
        }
        // Order is rule order, then match order within each rule.
        return ret2.toArray(new NESpan[ret2.size()]);
    }

} // end of class RegularExpressionNER
