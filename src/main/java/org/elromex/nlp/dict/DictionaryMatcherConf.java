/*
 * Configures the dictionary-based named entity step. It gives the component and processor names,
 * lists two required components, and holds a file parameter that points at the bundled dictionary
 * resource by default. create opens that file through the inherited openStream and loads a new
 * DictionaryMatcher from it. createDocProc wraps that matcher in a DictionaryMatcherUIMA for
 * document processing.
 */
package org.elromex.nlp.dict;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.structure.DocProcessor;

@SuppressWarnings("serial")
public class DictionaryMatcherConf extends NLPProcessorConf {

    public static final String compName = "名实体识别";

    static final Logger LOGGER = Logger.getLogger(DictionaryMatcherConf.class
            .getName());
    public String procName = "基于词典";
    public static final String description = "dictionary lookup algorithm";
    public static final Set<String> requiredComp = new HashSet<String>(
            Arrays.asList("断句", "分词"));

    // default dictionary resource
    static final String defaultDict = "defaultDict.txt";

    public FileParam dictFile = new FileParam("Dictionaries", defaultDict,
            defaultDict, "This is a dictionary.");

    @Override
    public DictionaryMatcher create() throws IOException {
        DictionaryMatcher matcher = new DictionaryMatcher();
        InputStream instream = openStream(dictFile);
        // Closed here, even when loading fails; init itself does not close it.
        try {
            matcher.init(instream);
        } finally {
            instream.close();
        }
        return matcher;
    }

    @Override
    public DocProcessor createDocProc() throws IOException {
        // Each call builds and loads a fresh matcher, so the dictionary is read again rather than
        // shared with DictionaryMatcher.getDefault.
        return new DictionaryMatcherUIMA(create());
    }
}
