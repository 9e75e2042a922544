/*
 * Runs the dictionary matcher over each sentence of a CAS and adds every match as a named entity
 * annotation. For each sentence it collects the tokens that XmiUtil selects within the sentence
 * bounds. The token objects and their texts are kept in parallel lists, so a match given in token
 * positions can be mapped back to character offsets. Each span becomes a PlatoNamedEntity running
 * from its first token's begin to its last token's end.
 */
package org.elromex.nlp.dict;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.ctakes.typesystem.type.textspan.Sentence;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.cas.FSIterator;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.elromex.nlp.ner.NESpan;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.PlatoNamedEntity;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;

public class DictionaryMatcherUIMA extends DocProcessor {
    static Logger LOGGER = Logger.getLogger(DictionaryMatcherUIMA.class
            .getName());

    DictionaryMatcher matcher = null;

    public DictionaryMatcherUIMA(DictionaryMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public void process(JCas aJCas) throws AnalysisEngineProcessException {
        LOGGER.fine("process, aJCas View: " + aJCas.getViewName());

        FSIterator<Annotation> iter = aJCas.getAnnotationIndex(
                Sentence.type).iterator();
        while (iter.hasNext()) {
            Sentence sent = (Sentence) iter.next();
            // Both lists share indexes: entry i of the string array passed to lookup is the text
            // of token i here.
            List<PlatoToken> baseTokenList = new ArrayList<PlatoToken>();
            List<String> tokenList = new ArrayList<String>();

            for (PlatoToken token : XmiUtil.selectToken(aJCas,
                    sent.getBegin(), sent.getEnd())) {
                tokenList.add(token.textStr());
                baseTokenList.add(token);
            }
            String[] tokens = tokenList.toArray(new String[tokenList.size()]);
            NESpan[] nes = matcher.lookup(tokens);
            // The span end is exclusive, so end() - 1 is its last token; for a span 2..4 the
            // entity runs from token 2's begin to token 3's end.
            for (NESpan ne : nes) {
                // span indices are token positions; map them to character offsets
                PlatoNamedEntity cne = new PlatoNamedEntity(aJCas,
                        baseTokenList.get(ne.start()).getBegin(),
                        baseTokenList.get(ne.end() - 1).getEnd(), ne.sem());

                cne.addToIndexesWithOverride();
            }
        }
    }

}
