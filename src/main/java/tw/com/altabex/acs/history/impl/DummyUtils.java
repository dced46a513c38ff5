/*
 * Produces random history data shaped like real records. Time-series methods walk backwards from
 * the period end to its start in steps of the period interval and create one record per step.
 * Values are random whole numbers 0..9999 wrapped in BigInteger. genNumber supports only the three
 * WAN byte categories and genRecord only WAN_TX_BYTES; unsupported categories yield null instead
 * of failing.
 */
package tw.com.altabex.acs.history.impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import tw.com.altabex.acs.history.CategoryVsValueMap;
import tw.com.altabex.acs.history.HistoryUtils;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.RecordCategoryNotSupportedException;
import tw.com.altabex.acs.history.record.CompositeHistoryRecord;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.IndexedHistoryRecord;
import tw.com.altabex.acs.history.record.Record;
import tw.com.altabex.acs.history.record.RecordCategory;

public class DummyUtils {
    
    public static List<Record> genRecently(int index, RecordCategory category, Period period) {
        final List<Record> result = new ArrayList<Record>();
        
        final long end = HistoryUtils.getPeriodEnd(period);
        final long start = HistoryUtils.getPeriodStart(period);
        
        // The interval must be positive for the loop to end; the start is included when a step
        // lands on it, e.g. end 3600000, start 0, interval 900000 gives five times from 3600000
        // down to 0.
        for (long time = end; time >= start; time -= Period.getIntervalInMillis(period)) {
            // genRecord returns null for any category except WAN_TX_BYTES, so the list can hold
            // nulls.
            final Record record = genRecord(index, time, category);
            result.add(record);
        }
        
        return result;
        
    }
    
    public static List<Record> genRecently(RecordCategory category, Period period) {
        // Uses index 0 for every generated record.
        return genRecently(0, category, period);
    }
    
    public static Number genNumber(RecordCategory category) {
        if (category == RecordCategory.WAN_TX_BYTES || category == RecordCategory.WAN_RX_BYTES 
                || category == RecordCategory.WAN_TOTAL_BYTES) {
            return new BigInteger(randomNumberString());
            
        } else {
            try {
                // The exception is thrown and caught at once just to print its stack trace; the
                // caller still receives null.
                throw new RecordCategoryNotSupportedException(category);
            } catch (RecordCategoryNotSupportedException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
    
    public static Record genRecord(int index, long time, RecordCategory category) {
        // Only transmit bytes are built; receive and total bytes return null here although
        // genNumber supports them.
        if (category == RecordCategory.WAN_TX_BYTES) {
            return new IndexedHistoryRecord<BigInteger>(RecordCategory.WAN_TX_BYTES, 
                    index, time, new BigInteger(randomNumberString()));
            
        } else {
            return null;
        }
    }
    
    public static Record genRecord(long time, RecordCategory category) {
        return genRecord(0, time, category);
    }
    
    private static String randomNumberString() {
        // The cast truncates to 0..9999, and the string form is what the BigInteger(String)
        // constructor parses.
        return ((int) (Math.random() * 10000))+"";
    }
    
    public static CategoryVsValueMap getRecentlyTotals(HistoryQuery historyQuery) {
        final CategoryVsValueMap result = new CategoryVsValueMap();
        // Each category maps to its own random value, or to null when genNumber does not support
        // it.
        for (final RecordCategory category: historyQuery.recordCategories) {
            result.put(category, genNumber(category));
        }
        return result;
    }
    
    public static List<CompositeRecord> getRecentlyCompositeRecordList(HistoryQuery historyQuery) {
        final List<CompositeRecord> result = new ArrayList<CompositeRecord>();
                
        final long end = HistoryUtils.getPeriodEnd(historyQuery.period);
        final long start = HistoryUtils.getPeriodStart(historyQuery.period);
        
        for (long time = end; time >= start; time -= Period.getIntervalInMillis(historyQuery.period)) {
            // Each timestamp gets one composite holding a value for every requested category.
            final CompositeRecord compositeHistoryRecord = new CompositeHistoryRecord(time);
            
            for (final RecordCategory category: historyQuery.recordCategories) {
                compositeHistoryRecord.put(category, DummyUtils.genNumber(category));
            }
            
            result.add(compositeHistoryRecord);
        }
        
        return result;
    }
    
    public static BigInteger randomBigInt() {
        return new BigInteger(randomNumberString());
    }
    
}
