/*
 * Configures the regular expression named entity step. It gives the component and processor names,
 * lists two required components, and holds a file parameter for the rules resource. create opens
 * that file through the inherited openStream and loads a new RegularExpressionNER from it, and
 * that recognizer's init closes the stream when reading ends. createDocProc wraps the result in a
 * RegularExprUIMA.
 */
package org.elromex.nlp.dict;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.structure.DocProcessor;

@SuppressWarnings("serial")
public class RegularExpressionNERConf extends NLPProcessorConf {

    public static final String compName = "名实体识别";
    public String procName = "正则表达式";

    public static final String description = "regular expression named entity recognition";
    public static final Set<String> requiredComp = new HashSet<String>(
            Arrays.asList("断句", "分词"));

    // default regular expression resource
    static final String defaultRegExpr = "defaultRegExpr.txt";
    public FileParam regExprFile = new FileParam("Regular expression file",
            defaultRegExpr, defaultRegExpr,
            "This is the file which contains all the regular expressions.");

    @Override
    public RegularExpressionNER create() throws IOException {
        RegularExpressionNER matcher = new RegularExpressionNER();
        InputStream instream = openStream(regExprFile);
        matcher.init(instream);
        return matcher;
    }

    @Override
    public DocProcessor createDocProc() throws IOException {
        // Each call loads its own rule set rather than sharing RegularExpressionNER.getDefault.
        return new RegularExprUIMA(create());
    }

}
