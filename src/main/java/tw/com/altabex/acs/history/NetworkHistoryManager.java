/*
 * Declares the reads of a network's traffic history. These cover records and totals of one
 * category over a period, totals per category for a HistoryQuery, and named per-category totals.
 */
package tw.com.altabex.acs.history;

import java.util.List;

import tw.com.altabex.acs.history.impl.HistoryQuery;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.Record;
import tw.com.altabex.acs.history.record.RecordCategory;

/**
 * Reads the traffic history of a network.
 */
public interface NetworkHistoryManager {

	List<Record> getRecently(int networkId, RecordCategory category, Period period);

	Number getRecentlyTotal(int networkId, RecordCategory category, Period period);

	CategoryVsValueMap getRecentlyTotals(int networkId, HistoryQuery historyQuery);

	/**
	 * Each entry is a NamedCategoryVsValueMap: a category-to-value map that also carries a name.
	 */
	List<NamedCategoryVsValueMap> getTopNthRecentlyTotalsWithDevice(int network, HistoryQuery historyQuery);

	List<CompositeRecord> getRecently(int networkId, HistoryQuery historyQuery);
}
