/*
 * Runs the regular expression recognizer over each sentence of a CAS and adds each match as a
 * named entity annotation, but only when the match lines up with token boundaries. Matching is
 * done on the sentence's covered text, so the offsets it returns are relative to the sentence.
 * They are shifted by the sentence begin before being compared with token offsets. The main method
 * builds a small pipeline by hand: sentence detection, then character tokenization, then this
 * step. They run in that order because this step reads both sentence and token annotations, and
 * the entities found are printed.
 */
package org.elromex.nlp.dict;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.ctakes.typesystem.type.textspan.Sentence;
import org.apache.uima.UIMAException;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.cas.FSIterator;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.elromex.nlp.ner.NESpan;
import org.elromex.nlp.sent.PuncSentDetector;
import org.elromex.nlp.sent.SentDetectorUIMA;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.PlatoNamedEntity;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;
import org.elromex.nlp.token.CharTokenizer;
import org.elromex.nlp.token.TokenizerUIMA;

public class RegularExprUIMA extends DocProcessor {

    RegularExpressionNER regExpr = null;

    static Logger LOGGER = Logger.getLogger(RegularExprUIMA.class
            .getName());

    public RegularExprUIMA(RegularExpressionNER regExpr) {
        this.regExpr = regExpr;
    }

    @Override
    public void process(JCas aJCas) throws AnalysisEngineProcessException {
        FSIterator<Annotation> iter = aJCas.getAnnotationIndex(
                Sentence.type).iterator();
        while (iter.hasNext()) {
            Sentence sent = (Sentence) iter.next();
            List<PlatoToken> baseTokenList = new ArrayList<PlatoToken>();
            List<String> tokenList = new ArrayList<String>();

            for (PlatoToken token : XmiUtil.selectToken(aJCas,
                    sent.getBegin(), sent.getEnd())) {
                tokenList.add(token.textStr());
                baseTokenList.add(token);
            }

            for (NESpan ne : regExpr.match(sent.getCoveredText())) {

                // only keep matches whose boundaries align with token boundaries
                int neStart = -1;
                int neEnd = -1;
                // Tokens are scanned in text order. The start is taken from any token whose begin
                // matches, and the scan stops at the first token whose end matches. For example, a
                // sentence beginning at 100 with a match 5..9 needs one token beginning at 105 and
                // one token ending at 109.
                for (PlatoToken token : baseTokenList) {
                    if (token.getBegin() == sent.getBegin() + ne.start())
                        neStart = token.getBegin();
                    if (token.getEnd() == sent.getBegin() + ne.end()) {
                        neEnd = token.getEnd();
                        break;
                    }
                }

                // A match edge that falls inside a token leaves its marker at -1, so that match is
                // skipped and no entity is added.
                if (neStart < 0 || neEnd < 0)
                    continue;

                PlatoNamedEntity cne = new PlatoNamedEntity(aJCas, neStart,
                        neEnd, ne.sem());

                cne.addToIndexesWithOverride();
            }
        }
    }

    /**
     * Test example for UIMA of regular expression.
     * 
     * @param argv
     */
    public static void main(String argv[]) {

        try {
            // Uses the shared recognizer, which is loaded once from the bundled rule resource.
            RegularExpressionNER regExpr = RegularExpressionNER
                    .getDefault();

            RegularExprUIMA uima = new RegularExprUIMA(
                    regExpr);

            String token = "LABORATORY DATA: BUN 19 and creatinine 1.1 . Blood group was A, Rh positive, Hemoglobin 13 , Hematocrit 32.1 , Prothrombin time 12.6 seconds, PTT 37.1 . Discharge hemoglobin 11.4 , and hematocrit 33.3 11,223.24% Chest x-ray calcified old granulomatous disease, otherwise normal.";
            JCas aJCas = XmiUtil.createJCas();
            aJCas.setDocumentText(token);
            Document doc = new Document(aJCas);

            DocProcessor sent = new SentDetectorUIMA(
                    new PuncSentDetector());
            DocProcessor tok = new TokenizerUIMA(
                    new CharTokenizer());

            sent.process(doc.getJCas());
            tok.process(doc.getJCas());

            uima.process(doc.getJCas());

            // Prints the begin offset, end offset, semantic tag and text of each entity, separated
            // by tabs.
            for (PlatoNamedEntity cne : doc.getNameEntity())
                System.out.println(cne.getBegin() + "\t" + cne.getEnd() + "\t"
                        + cne.getSemanticTag() + "\t" + cne.textStr());

        } catch (IOException | UIMAException e) {
            e.printStackTrace();
        }
    }
}
