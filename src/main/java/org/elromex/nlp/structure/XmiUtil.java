package org.elromex.nlp.structure;

import java.util.Vector;
import java.util.function.Function;

import org.apache.ctakes.typesystem.type.syntax.BaseToken;
import org.apache.ctakes.typesystem.type.syntax.Chunk;
import org.apache.ctakes.typesystem.type.textspan.Sentence;
import org.apache.uima.UIMAException;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.elromex.nlp.typesystem.PlatoNamedEntityUIMA;
import org.uimafit.factory.JCasFactory;
import org.uimafit.util.JCasUtil;

/**
 * Creates JCas documents and selects their annotations as PLATO wrappers.
 */
public class XmiUtil {
	/** cTAKES' type system plus the PLATO types; it imports the cTAKES descriptor by name. */
	static final String TYPE_SYSTEM = "org.elromex.nlp.typesystem.PlatoTypeSystem";

	public static JCas createJCas() throws UIMAException {
		return JCasFactory.createJCas(TYPE_SYSTEM);
	}

	/** Annotations of the type lying within [begin, end], in text order, each wrapped. */
	static <A extends Annotation, W> Vector<W> select(JCas aJCas, Class<A> type, int begin, int end,
			Function<A, W> wrap) {
		Vector<W> ret = new Vector<W>();
		for (A ann : JCasUtil.selectCovered(aJCas, type, begin, end))
			ret.add(wrap.apply(ann));
		return ret;
	}

	public static Vector<PlatoToken> selectToken(JCas aJCas, int begin, int end) {
		return select(aJCas, BaseToken.class, begin, end, ann -> new PlatoToken(aJCas, ann));
	}

	public static Vector<PlatoSentence> selectSentence(JCas aJCas, int begin, int end) {
		return select(aJCas, Sentence.class, begin, end, ann -> new PlatoSentence(aJCas, ann));
	}

	public static Vector<PlatoNamedEntity> selectNE(JCas aJCas, int begin, int end) {
		return select(aJCas, PlatoNamedEntityUIMA.class, begin, end, ann -> new PlatoNamedEntity(aJCas, ann));
	}

	public static Vector<PlatoChunk> selectChunk(JCas aJCas, int begin, int end) {
		return select(aJCas, Chunk.class, begin, end, ann -> new PlatoChunk(aJCas, ann));
	}
}
