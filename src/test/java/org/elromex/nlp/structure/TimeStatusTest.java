/*
 * Checks that ProcPerformance keeps a call count and a sum of milliseconds for each name in the
 * static statusMap.
 */
package org.elromex.nlp.structure;

import org.junit.Assert;
import org.junit.Test;

public class TimeStatusTest {

	@Test
	public void countsCallsAndSumsMillisecondsPerName() {
		// The class prefix keeps these names apart from other entries in the shared map; a gets 5
		// + 7 = 12 ms over 2 calls.
		TimeStatus.ProcPerformance("TimeStatusTest.a", 5);
		TimeStatus.ProcPerformance("TimeStatusTest.a", 7);
		TimeStatus.ProcPerformance("TimeStatusTest.b", 3);
		Assert.assertEquals(2, TimeStatus.statusMap.get("TimeStatusTest.a").count);
		Assert.assertEquals(12, TimeStatus.statusMap.get("TimeStatusTest.a").ms);
		Assert.assertEquals(1, TimeStatus.statusMap.get("TimeStatusTest.b").count);
		Assert.assertEquals(3, TimeStatus.statusMap.get("TimeStatusTest.b").ms);
	}
}
