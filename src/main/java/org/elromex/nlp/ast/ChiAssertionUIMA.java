/*
 * Labels each named entity in a UIMA document, sentence by sentence, with the "present" or
 * "absent" result of the wrapped ChiAssertion. The sentence's tokens become a string array, the
 * entity is located as a token range in it, and the label is stored on the entity through
 * setAssertion.
 */
package org.elromex.nlp.ast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.PlatoNamedEntity;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;

public class ChiAssertionUIMA extends DocProcessor{

	ChiAssertion assertion=null;
	
	public ChiAssertionUIMA(ChiAssertion assertion){
		this.assertion=assertion;
	}
	
	public ChiAssertion getAssertion() {
		return assertion;
	}

	public void setAssertion(ChiAssertion assertion) {
		this.assertion = assertion;
	}

	static Logger LOGGER=Logger.getLogger(ChiAssertionUIMA.class.getName());

	@Override
	public void process(JCas aJCas) throws AnalysisEngineProcessException{
		List<PlatoSentence> sents=XmiUtil.selectSentence(aJCas, 0, aJCas.getDocumentText().length());
		
		for (PlatoSentence sent:sents){ 
			String[] tokens=null;
			List<PlatoNamedEntity> cnes=XmiUtil.selectNE(aJCas, sent.getBegin(), sent.getEnd());
			for (PlatoNamedEntity cne:cnes){
				// Token strings are built only for sentences that contain an entity, then shared
				// by every entity of that sentence.
				if (tokens==null){
					List<String> tmp=new ArrayList<String>();
					for(PlatoToken token:sent.getTokens()){
						tmp.add(token.textStr());
					}
					tokens=tmp.toArray(new String[tmp.size()]);
				}
				
				//get start and end position of the NE in tokens
				int s=XmiUtil.selectToken(aJCas, sent.getBegin(), cne.getBegin()).size();
				// s counts the tokens from the sentence start to the entity start, and e adds the
				// entity's own tokens; three tokens before a two-token entity give s=3, e=5.
				int e=s+XmiUtil.selectToken(aJCas, cne.getBegin(), cne.getEnd()).size();
				
				// extract gives "absent" when the negation scope found from token s covers s..e,
				// or when negScope returns "-2".
				String asst=assertion.extract(tokens, s, e);
				cne.setAssertion(asst);
				
			}
			tokens=null;
		}
			
	}
}
