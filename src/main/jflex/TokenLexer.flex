package org.elromex.nlp.token;

/**
 * Splits text into spans: each Chinese character, a run of Latin letters, a number with an
 * optional decimal part, or any other visible character is a token; newlines are breaks and
 * other whitespace is space. Offsets are char indices into the input.
 */
%%

%class TokenLexer
%public
%unicode
%char
%type Span

%{
  public static class Span {
    int begin;
    int end;
    boolean space;
    boolean brk;

    Span(int begin, int end, boolean space, boolean brk) {
      this.begin = begin;
      this.end = end;
      this.space = space;
      this.brk = brk;
    }

    public int getBegin() { return begin; }
    public int getEnd() { return end; }
    public boolean isSpace() { return space; }
    public boolean isBreak() { return brk; }
  }

  private Span span(boolean space, boolean brk) {
    return new Span((int) yychar, (int) yychar + yylength(), space, brk);
  }
%}

Han = \p{Script:Han}
Letter = [A-Za-z]
Digit = [0-9]
Newline = \r\n | [\r\n\u2028\u2029\u0085]

%%

{Han}                          { return span(false, false); }
{Letter}+                      { return span(false, false); }
{Digit}+ ("." {Digit}+)?       { return span(false, false); }
{Newline}                      { return span(false, true); }
[\p{White_Space}\u200B\uFEFF]  { return span(true, false); }
[^]                            { return span(false, false); }
