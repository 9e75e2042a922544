/*
 * Splits text into OpenNLP token spans by running TokenLexer over it and keeping every lexer span
 * that is neither space nor break, then tokenize turns those spans back into substrings of the
 * input.
 */
package org.elromex.nlp.token;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import opennlp.tools.tokenize.Tokenizer;
import opennlp.tools.util.Span;

public class CharTokenizer implements Tokenizer {

	@Override
	public String[] tokenize(String sent) {
		List<String> ret = new ArrayList<String>();
		for(Span span : tokenizePos(sent))
		{
			// The offsets come from lexing this same string, so substring yields each token's text
			// directly.
			ret.add(sent.substring(span.getStart(),span.getEnd()));
		}
		return ret.toArray(new String[ret.size()]);
	}

	@Override
	public Span[] tokenizePos(String text) {
		List<Span> ret = new ArrayList<Span>();
		BufferedReader reader= new BufferedReader(new StringReader(text));
		TokenLexer sourceLexer = new TokenLexer(reader);
		TokenLexer.Span current = null;
		try {
			current = sourceLexer.yylex();
		} catch (IOException e) {
			e.printStackTrace();
			// Returns null rather than a partial array when the lexer throws.
			return null;
		}
		while( current != null ){
			if(!current.isSpace() && !current.isBreak())
			{
				ret.add(new Span(current.getBegin(),current.getEnd(),"Token"));
			}
			try {
				current = sourceLexer.yylex();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return ret.toArray(new Span[ret.size()]);
	}

}
