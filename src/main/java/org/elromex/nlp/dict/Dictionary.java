/*
 * Term set contract: a maximum length, bulk adding, clearing, and membership checks with or
 * without start and end bounds.
 */
package org.elromex.nlp.dict;

import java.util.List;

public interface Dictionary {

    public int getMaxLength();

    public void addAll(List<String> list);

    public boolean contains(String term, int start, int end);

    public boolean contains(String term);

    public void clear();
}
