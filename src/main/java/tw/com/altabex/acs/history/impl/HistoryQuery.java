/*
 * Holds the parameters of a history query, built by chaining. Period and index are fixed at
 * construction, while categories, sort category and result limit are set through methods that
 * return this. The fields are protected, and classes in the same package such as DummyUtils read
 * them directly.
 */
package tw.com.altabex.acs.history.impl;

import java.util.EnumSet;
import java.util.Set;

import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.RecordCategory;

public class HistoryQuery {
    protected final int index;
    /**
     * Stays null until the first addCategory call; the EnumSet then ignores a category added
     * twice.
     */
    protected Set<RecordCategory> recordCategories;
    protected final Period period;
    /**
     * Only stored here; the shown readers never consult it.
     */
    protected RecordCategory sortBy;
    /**
     * Zero unless limit is called; with zero the top-N dummy query yields no entries.
     */
    protected int limit = 0;
    
    public HistoryQuery(Period period) {
        this.period = period;
        index = 0;
    }
    
    public HistoryQuery(Period period, int index) {
        this.period = period;
        this.index = index;
    }
    
    public HistoryQuery addCategory(RecordCategory category) {
        // Created on first use so queries without categories keep the set null.
        if (recordCategories == null) {
            recordCategories = EnumSet.noneOf(RecordCategory.class);
        }
        recordCategories.add(category);
        return this;
    }
    
    public HistoryQuery sortBy(RecordCategory category) {
        this.sortBy = category;
        return this;
    }
    
    public HistoryQuery limit(int limit) {
        this.limit = limit;
        return this;
    }
    
    @Override
    public String toString() {
        // Needs a non-null period; when no category was added the set prints as "null".
        return "<HistoryQuery> period:" + period.name() + ", recordCategories:" + String.valueOf(recordCategories);
    }
}
