/*
 * Answers network history queries with randomly generated values instead of stored data: every
 * networkId argument is ignored and the numbers come from DummyUtils. The top-N query builds one
 * named category map per id from genRandomIds, which takes real device and network ids when a
 * DeviceManager can be obtained and invents random ids otherwise. The single instance is created
 * lazily by getInstance with a locked double check.
 */
package tw.com.altabex.acs.history.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jboss.system.server.ServerConfigLocator;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.device.Network;
import tw.com.altabex.acs.history.CategoryVsValueMap;
import tw.com.altabex.acs.history.NamedCategoryVsValueMap;
import tw.com.altabex.acs.history.NetworkHistoryManager;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.Record;
import tw.com.altabex.acs.history.record.RecordCategory;

public class DummyNetworkHistoryManager implements NetworkHistoryManager {

    private static DummyNetworkHistoryManager instance;
    /**
     * Reassigned on every genRandomIds call; keeps the last successfully obtained manager when a
     * later lookup throws.
     */
    private DeviceManager deviceManager;
    
    private DummyNetworkHistoryManager() {        
    }
    
    public static DummyNetworkHistoryManager getInstance() {
        if (instance == null) {
            synchronized(DummyNetworkHistoryManager.class) {
                if (instance == null) {
                    instance = new DummyNetworkHistoryManager();
                }
            }
        }
        return instance;
    }

    @Override
    public List<Record> getRecently(int networkId,
            RecordCategory category, Period period) {

        // The result runs from the period end back to its start, one record per interval, and
        // holds nulls for categories other than WAN_TX_BYTES.
        return DummyUtils.genRecently(category, period);
    }

    @Override
    public Number getRecentlyTotal(int networkId,
            RecordCategory category, Period period) {
        // Gives a random value only for the WAN byte categories; any other category yields null.
        return DummyUtils.genNumber(category);
    }

    @Override
    public CategoryVsValueMap getRecentlyTotals(int networkId,
                                                HistoryQuery historyQuery) {
        return DummyUtils.getRecentlyTotals(historyQuery);
    }
    
    @Override
    public List<NamedCategoryVsValueMap> getTopNthRecentlyTotalsWithDevice(int network,
                                                                           HistoryQuery historyQuery) {
        final List<NamedCategoryVsValueMap> result = new ArrayList<NamedCategoryVsValueMap>();
        // A query whose limit was never set keeps limit 0 and gets no ids, so the result is an
        // empty list.
        final List<String> ids = genRandomIds(historyQuery.limit);
        NamedCategoryVsValueMap map;
        for (final String id: ids) {
            map = new NamedCategoryVsValueMap(id);
            // Needs at least one addCategory call on the query, since recordCategories stays null
            // until then and the loop would throw.
            for (final RecordCategory category: historyQuery.recordCategories) {
                map.put(category, DummyUtils.genNumber(category));
            }
            result.add(map);
        }
        return result;
    }
    
    private List<String> genRandomIds(final int limit) {
        
        // Any exception from these lookups is swallowed, so the fallback below depends only on
        // whether deviceManager ends up null.
        try {
            ServerConfigLocator.locate();
            deviceManager = DeviceManager.getInstance();
        } catch (final Exception e) {
            //do nothing
        }
        
        final List<String> candidates = new ArrayList<String>();
        if (deviceManager == null) {
            // Without a manager exactly limit random ids are made, so the size check below always
            // returns them directly.
            for (int i=0; i<limit; i++) {
                candidates.add(randomName());
            }
        } else {
            final Device[] devices = deviceManager.getAllDevices();
            for (Device d : devices) {
                // Devices get a "d" prefix and networks an "n" prefix, e.g. device 7 becomes "d7"
                // and network 3 becomes "n3".
                candidates.add("d"+d.getId());
            }
            
            final Network[] networks = deviceManager.getAllNetworks();
            for (final Network n : networks) {
                candidates.add("n" + n.getId());
            }
        }
        
        // When the candidates fit within the limit they are all returned in discovery order,
        // possibly fewer than limit.
        if (candidates.size() <= limit) {
            return candidates;
        }
        
        final List<String> picked = new ArrayList<String>();
        
        final Random randomizer = new Random();
        for (int i=0; i<limit; i++) {            
            // Draws with replacement, so the same id can appear more than once; e.g. 10 candidates
            // and limit 3 give 3 independent draws.
            picked.add(candidates.get(randomizer.nextInt(candidates.size())));
        }
        
        return picked;
    }
    
    private String randomName() {
        // id falls in 0..9999; 5001..9999 become device-style names (7342 gives "d7342") and
        // 0..5000 network-style names (5000 gives "n5000").
        final int id = (int) (Math.random() * 10000);
        if (id > 5000) {
            return "d"+id;
        } else {
            return "n"+id;
        }
    }

    @Override
    public List<CompositeRecord> getRecently(int networkId, HistoryQuery historyQuery) {
        // One composite record per interval of the query period, each with a random value per
        // requested category.
        return DummyUtils.getRecentlyCompositeRecordList(historyQuery);
    }
}
