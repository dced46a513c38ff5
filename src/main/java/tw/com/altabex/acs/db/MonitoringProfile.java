/*
 * Holds one monitoring profile: the target it watches, its alarm settings, a quota, and a reset
 * cycle whose anchor, cycleStart, is read differently depending on the cycle value. Both
 * getClosestResetDay() and the no-argument setNextStartTime() go through findClosestResetDay,
 * which reads the current clock, so their results depend on when they are called. cycle and
 * cycleStart must be set before either call, because the no-argument constructor leaves both at
 * zero. valueProvider is only stored and returned here.
 */
package tw.com.altabex.acs.db;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;

public class MonitoringProfile {
    private int id;
    private int targetType;
    private int targetId;
    private boolean enableAlarm;
    private int alarmLevel;
    private BigInteger alarmThreshold;
    
    private BigInteger quota;
    private int cycle;
    private long cycleStart;
    private Date nextStartTime;
    
    private MonitoringValueProvider valueProvider;
    
    public MonitoringProfile(int targetType, int targetId){
        this.targetType=targetType;
        this.targetId=targetId;
    }
    
    public MonitoringProfile(){
        
    }
    
    public int getAlarmLevel() {
        return alarmLevel;
    }
    public BigInteger getAlarmThreshold() {
        return alarmThreshold;
    }
    public int getCycle() {
        return cycle;
    }
    public long getCycleStart() {
        return cycleStart;
    }
    public boolean isEnableAlarm() {
        return enableAlarm;
    }
    public int getId() {
        return id;
    }
    public int getTargetId() {
        return targetId;
    }
    public int getTargetType() {
        return targetType;
    }

    public MonitoringValueProvider getValueProvider(){
        return valueProvider;
    }
    
    public BigInteger getQuota() {
        return quota;
    }

    /**
     * Returns the epoch, Date(0), instead of null while no start time has been set or computed, so
     * an unset profile compares as earlier than any real time.
     */
    public Date getNextStartTime() {
        if(nextStartTime!=null) return nextStartTime;
        else return new Date(0); 
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel=alarmLevel;
    }

    public void setAlarmThreshold(BigInteger alarmThreshold) {
        this.alarmThreshold=alarmThreshold;
    }

    public void setCycle(int cycle) {
        this.cycle=cycle;
    }

    public void setCycleStart(long cycleStart) {
        this.cycleStart=cycleStart;
    }

    public void setEnableAlarm(boolean enableAlarm) {
        this.enableAlarm=enableAlarm;
    }

    public void setId(int id) {
        this.id=id;
    }

    public void setTargetId(int targetId) {
        this.targetId=targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType=targetType;
    }
    
    public void setValueProvider(MonitoringValueProvider valueProvider) {
        this.valueProvider=valueProvider;
    }

    public void setQuota(BigInteger quota) {
        this.quota=quota;
    }

    public void setNextStartTime(Date nextStartTime) {
        this.nextStartTime=nextStartTime;
    }

    /**
     * Stores one cycle after the closest reset day. Weekly adds 7 days, 30 adds one calendar
     * month, and any other value adds |cycle| days. For example, cycle -3 with a reset day of day
     * 10 at midnight gives day 13 at midnight.
     */
    public void setNextStartTime(){
        Date day=findClosestResetDay(cycle, cycleStart);
        Calendar nextCal=Calendar.getInstance();
        nextCal.setTime(day);
        
        if(cycle==7){          
            // Weekly monitoring
            nextCal.add(Calendar.DATE, this.cycle);        
        }
        else if(cycle==30) nextCal.add(Calendar.MONTH, 1);
        else nextCal.add(Calendar.DATE, Math.abs(this.cycle));  // if cycle=-3, it means every 3 days
        this.nextStartTime=nextCal.getTime();
    }

    /**
     * Public wrapper over findClosestResetDay using this profile's own cycle and cycleStart; the
     * result moves as the clock advances.
     */
    public Date getClosestResetDay(){
        return findClosestResetDay(cycle, cycleStart);
    }
    
    /**
     * Get the closest statistic start day
     * 
     * For weekly monitoring: Use MonitoringProfile.cycleStart as week day, e.g. week day 3 is Tuesday
     * For monthly monitoring: Use MonitoringProfile.cycleStart as day of month, e.g. dayOfMonth 3 means the 3rd day of month
     * For other cycle: cycleStart is the start time in milliseconds
     */
    private Date findClosestResetDay(int cycle, long cycleStart){
        // now is captured once so every branch and the loop compare against the same instant.
        Date now=new Date();
        
        Calendar start=Calendar.getInstance();
        start.setTime(now);
        
        if(cycle==7){ // Weekly monitoring
            // With Sunday as first day, setting DAY_OF_WEEK picks that weekday inside the
            // Sunday-to-Saturday week holding now; Calendar.SUNDAY is 1, so cycleStart 3 gives
            // Tuesday.
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, (int)cycleStart);
            
            // start still carries now's time of day here, so if the weekday is today it equals
            // now, is not later, and today is kept. If today is Monday and cycleStart is 3,
            // Tuesday lands tomorrow and steps back to last Tuesday.
            if(start.getTimeInMillis()>now.getTime()){
                // start day is the day after today, set to previous week
                start.add(Calendar.DATE, -7);
            }
        }
        else if(cycle==30){ // Monthly monitoring
            // If today's day of month is before the anchor, the last reset was in the previous
            // month. For example, today day 5 with anchor 10 gives day 10 of last month, and today
            // day 20 gives day 10 of this month.
            if(start.get(Calendar.DAY_OF_MONTH)<cycleStart){
                start.add(Calendar.MONTH, -1);
            }
            
          // Clamps an anchor past the month's end to its last day. For example, anchor 31 in a
          // 28-day month gives day 28.
          if (start.getActualMaximum(Calendar.DAY_OF_MONTH) < cycleStart) {
            start.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
          }
          else {
            start.set(Calendar.DAY_OF_MONTH, (int)cycleStart);
          }
        }
        else {  // For Other Cycle
        
            // For other cycles, cycleStart is an epoch time in milliseconds and is truncated to
            // local midnight as the first boundary.
            start.setTimeInMillis(cycleStart);
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            // temp runs one step ahead, so when the loop stops start holds the last boundary whose
            // successor is not before now.
            Calendar temp=Calendar.getInstance();
            temp.setTimeInMillis(start.getTimeInMillis());
            
            // Example: anchor day 1, cycle -3, now day 8 at noon. The boundaries visited are 1, 4,
            // 7, and the next one, 10, is not before now, so the result is day 7. An anchor later
            // than now is returned unchanged after one pass.
            do{
                start.setTimeInMillis(temp.getTimeInMillis());
                temp.add(Calendar.DATE, Math.abs(cycle));
            }while(temp.getTime().getTime()<now.getTime());
            
        }
        
        // Weekly and monthly results still hold now's time of day until this point; every branch
        // returns local midnight.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        
        return start.getTime();
        
    }
    
}
