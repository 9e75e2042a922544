package org.elromex.nlp.structure;

import java.util.Vector;

import org.apache.ctakes.typesystem.type.syntax.Chunk;
import org.apache.uima.jcas.JCas;

/**
 * A PLATO TextSection wrapper for cTakes Chunk type
 */
public class PlatoChunk extends TextSection {
	public static final String ATTR_CHUNK = "chunktype";
	/** Construct a PlatoChunk instance */
	public PlatoChunk(JCas aJCas, Chunk chunk) {
		super(aJCas, chunk);
		
		//set the chunk type
		String chunktype = ((Chunk)this.uimaEnt).getChunkType();
		// Mirrors the chunk type as an attribute so it can be read through setAttr's store.
		setAttr(ATTR_CHUNK, chunktype);
	}

	/** get chunk type */
	public String getChunkType() {
		return ((Chunk)this.uimaEnt).getChunkType();
	}
	
	/** set chunk type */
	public void setChunkType(String chunktype) {
		((Chunk)this.uimaEnt).setChunkType(chunktype);
		// Updates both the annotation and the attribute so the two copies stay equal.
		setAttr(ATTR_CHUNK, chunktype);
	}
	
	/** get tokens of this Chunk */
	public Vector<PlatoToken> getTokens() {
		// Tokens are selected by this chunk's begin and end offsets.
		return XmiUtil.selectToken(aJCas, this.getBegin(), this.getEnd());
	}
}
