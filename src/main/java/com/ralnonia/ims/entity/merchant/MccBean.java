/*
 * Carries a list of Mcc entries. Each entry holds four identifying strings and 54 numeric settings
 * laid out on a fixed grid: three prefixes (bz, yh, jm), three tiers (plain, Low, Top) and two
 * scopes (domestic and Abroad). Each cell of the grid has a Debit rate, a Credit rate and a
 * DebitTop value. Each accessor reads or writes exactly one field, with no validation, rounding,
 * defaulting or copying, so any range rule for a rate or a Top value has to be enforced by the
 * code that fills or reads these objects.
 */
package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Outer wrapper whose only state is the list; until a list is set, getList returns null rather
 * than an empty list.
 */
public class MccBean {

    /**
     * Stays null until setList is called, so code that loops over it must check for null first.
     */
    private List<Mcc> list;

    public List<Mcc> getList() {
        return list;
    }

    /**
     * Stores the given reference itself, so later changes to the caller's list show through
     * getList; passing null clears it.
     */
    public void setList(List<Mcc> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an Mcc can be created without an enclosing MccBean and holds no
     * reference to one.
     */
    public static class Mcc {

        /**
         * The four String fields start as null. The numeric fields start at zero, so an unset rate
         * reads as 0.0 and cannot be told apart from a rate that was explicitly set to zero.
         */
        private String id;
        private String name;
        private String parentId;
        /**
         * mccType is a free-form String, and nothing in this class limits which values it may
         * hold.
         */
        private String mccType;
        /**
         * First six-field group: the bz prefix in the plain tier. Every group repeats the same six
         * members (DebitRate, CreditRate, DebitTop, then the Abroad versions of those three), so 9
         * groups of 6 make the 54 numeric fields.
         */
        private double bzDebitRate;
        /**
         * Rates are doubles, so a decimal value is held as the nearest binary fraction. For
         * example, 0.1 + 0.2 evaluates to 0.30000000000000004, which matters if rates are compared
         * with == or added together for display.
         */
        private double bzCreditRate;
        /**
         * DebitTop values in the plain and Low tiers are int, with a maximum of 2,147,483,647. A
         * larger amount can only be stored here through a narrowing cast, which wraps; for
         * example, 3,000,000,000 becomes -1,294,967,296.
         */
        private int bzDebitTop;
        private double bzAbroadDebitRate;
        private double bzAbroadCreditRate;
        private int bzAbroadDebitTop;
        /**
         * yh prefix in the plain tier, with the same six members and types as the bz group above.
         */
        private double yhDebitRate;
        private double yhCreditRate;
        private int yhDebitTop;
        private double yhAbroadDebitRate;
        private double yhAbroadCreditRate;
        private int yhAbroadDebitTop;
        /**
         * jm prefix in the plain tier; the three prefixes differ only in name, not in field types
         * or accessor behaviour.
         */
        private double jmDebitRate;
        private double jmCreditRate;
        private int jmDebitTop;
        private double jmAbroadDebitRate;
        private double jmAbroadCreditRate;
        private int jmAbroadDebitTop;
        /**
         * The Low tier starts here: again three prefixes of six fields each, with the same double
         * and int types as the plain tier.
         */
        private double bzLowDebitRate;
        private double bzLowCreditRate;
        private int bzLowDebitTop;
        private double bzLowAbroadDebitRate;
        private double bzLowAbroadCreditRate;
        private int bzLowAbroadDebitTop;
        private double yhLowDebitRate;
        private double yhLowCreditRate;
        private int yhLowDebitTop;
        private double yhLowAbroadDebitRate;
        private double yhLowAbroadCreditRate;
        private int yhLowAbroadDebitTop;
        private double jmLowDebitRate;
        private double jmLowCreditRate;
        private int jmLowDebitTop;
        private double jmLowAbroadDebitRate;
        private double jmLowAbroadCreditRate;
        private int jmLowAbroadDebitTop;
        /**
         * Top tier: the rates stay double, but the types of the Top amounts change as described on
         * the fields below.
         */
        private double bzTopDebitRate;
        private double bzTopCreditRate;
        /**
         * bzTopDebitTop is the only Top-tier Top value declared as int; the other five Top-tier
         * Top values are long.
         */
        private int bzTopDebitTop;
        private double bzTopAbroadDebitRate;
        private double bzTopAbroadCreditRate;
        /**
         * A long Top value holds up to 9,223,372,036,854,775,807, so it accepts amounts that would
         * overflow the int fields above.
         */
        private long bzTopAbroadDebitTop;
        private double yhTopDebitRate;
        /**
         * In the yh and jm Top groups, DebitTop is declared between DebitRate and CreditRate, and
         * AbroadDebitTop comes before AbroadCreditRate. Only the order differs; each group still
         * has the same six members.
         */
        private long yhTopDebitTop;
        private double yhTopCreditRate;
        private double yhTopAbroadDebitRate;
        private long yhTopAbroadDebitTop;
        private double yhTopAbroadCreditRate;
        private double jmTopDebitRate;
        private long jmTopDebitTop;
        private double jmTopCreditRate;
        private double jmTopAbroadDebitRate;
        private long jmTopAbroadDebitTop;
        private double jmTopAbroadCreditRate;

        /**
         * Each getter returns its field exactly as stored, and each setter overwrites the field
         * with no check. Accessor names are the field name with its first letter capitalised.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * parentId is kept as a plain String; this class never looks it up against other entries.
         */
        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getMccType() {
            return mccType;
        }

        public void setMccType(String mccType) {
            this.mccType = mccType;
        }

        /**
         * Within each group the accessors run DebitRate, DebitTop, CreditRate, then the three
         * Abroad accessors in the same order. This differs from the order in which the fields are
         * declared above.
         */
        public double getBzDebitRate() {
            return bzDebitRate;
        }

        /**
         * Accepts any double, including negative values, NaN or infinity, and stores it unchanged.
         */
        public void setBzDebitRate(double bzDebitRate) {
            this.bzDebitRate = bzDebitRate;
        }

        public int getBzDebitTop() {
            return bzDebitTop;
        }

        /**
         * Takes an int, so passing a long needs an explicit cast; the int and long setters are not
         * interchangeable.
         */
        public void setBzDebitTop(int bzDebitTop) {
            this.bzDebitTop = bzDebitTop;
        }

        public double getBzCreditRate() {
            return bzCreditRate;
        }

        public void setBzCreditRate(double bzCreditRate) {
            this.bzCreditRate = bzCreditRate;
        }

        public double getBzAbroadDebitRate() {
            return bzAbroadDebitRate;
        }

        public void setBzAbroadDebitRate(double bzAbroadDebitRate) {
            this.bzAbroadDebitRate = bzAbroadDebitRate;
        }

        public int getBzAbroadDebitTop() {
            return bzAbroadDebitTop;
        }

        public void setBzAbroadDebitTop(int bzAbroadDebitTop) {
            this.bzAbroadDebitTop = bzAbroadDebitTop;
        }

        public double getBzAbroadCreditRate() {
            return bzAbroadCreditRate;
        }

        public void setBzAbroadCreditRate(double bzAbroadCreditRate) {
            this.bzAbroadCreditRate = bzAbroadCreditRate;
        }

        /**
         * The plain-tier yh accessors mirror the bz ones above, one for one.
         */
        public double getYhDebitRate() {
            return yhDebitRate;
        }

        public void setYhDebitRate(double yhDebitRate) {
            this.yhDebitRate = yhDebitRate;
        }

        public int getYhDebitTop() {
            return yhDebitTop;
        }

        public void setYhDebitTop(int yhDebitTop) {
            this.yhDebitTop = yhDebitTop;
        }

        public double getYhCreditRate() {
            return yhCreditRate;
        }

        public void setYhCreditRate(double yhCreditRate) {
            this.yhCreditRate = yhCreditRate;
        }

        public double getYhAbroadDebitRate() {
            return yhAbroadDebitRate;
        }

        public void setYhAbroadDebitRate(double yhAbroadDebitRate) {
            this.yhAbroadDebitRate = yhAbroadDebitRate;
        }

        public int getYhAbroadDebitTop() {
            return yhAbroadDebitTop;
        }

        public void setYhAbroadDebitTop(int yhAbroadDebitTop) {
            this.yhAbroadDebitTop = yhAbroadDebitTop;
        }

        public double getYhAbroadCreditRate() {
            return yhAbroadCreditRate;
        }

        public void setYhAbroadCreditRate(double yhAbroadCreditRate) {
            this.yhAbroadCreditRate = yhAbroadCreditRate;
        }

        /**
         * The jm accessors complete the plain-tier set.
         */
        public double getJmDebitRate() {
            return jmDebitRate;
        }

        public void setJmDebitRate(double jmDebitRate) {
            this.jmDebitRate = jmDebitRate;
        }

        public int getJmDebitTop() {
            return jmDebitTop;
        }

        public void setJmDebitTop(int jmDebitTop) {
            this.jmDebitTop = jmDebitTop;
        }

        public double getJmCreditRate() {
            return jmCreditRate;
        }

        public void setJmCreditRate(double jmCreditRate) {
            this.jmCreditRate = jmCreditRate;
        }

        public double getJmAbroadDebitRate() {
            return jmAbroadDebitRate;
        }

        public void setJmAbroadDebitRate(double jmAbroadDebitRate) {
            this.jmAbroadDebitRate = jmAbroadDebitRate;
        }

        public int getJmAbroadDebitTop() {
            return jmAbroadDebitTop;
        }

        public void setJmAbroadDebitTop(int jmAbroadDebitTop) {
            this.jmAbroadDebitTop = jmAbroadDebitTop;
        }

        public double getJmAbroadCreditRate() {
            return jmAbroadCreditRate;
        }

        public void setJmAbroadCreditRate(double jmAbroadCreditRate) {
            this.jmAbroadCreditRate = jmAbroadCreditRate;
        }

        /**
         * Low-tier accessors, in the same order and with the same int Top types as the plain tier.
         */
        public double getBzLowDebitRate() {
            return bzLowDebitRate;
        }

        public void setBzLowDebitRate(double bzLowDebitRate) {
            this.bzLowDebitRate = bzLowDebitRate;
        }

        public int getBzLowDebitTop() {
            return bzLowDebitTop;
        }

        public void setBzLowDebitTop(int bzLowDebitTop) {
            this.bzLowDebitTop = bzLowDebitTop;
        }

        public double getBzLowCreditRate() {
            return bzLowCreditRate;
        }

        public void setBzLowCreditRate(double bzLowCreditRate) {
            this.bzLowCreditRate = bzLowCreditRate;
        }

        public double getBzLowAbroadDebitRate() {
            return bzLowAbroadDebitRate;
        }

        public void setBzLowAbroadDebitRate(double bzLowAbroadDebitRate) {
            this.bzLowAbroadDebitRate = bzLowAbroadDebitRate;
        }

        public int getBzLowAbroadDebitTop() {
            return bzLowAbroadDebitTop;
        }

        public void setBzLowAbroadDebitTop(int bzLowAbroadDebitTop) {
            this.bzLowAbroadDebitTop = bzLowAbroadDebitTop;
        }

        public double getBzLowAbroadCreditRate() {
            return bzLowAbroadCreditRate;
        }

        public void setBzLowAbroadCreditRate(double bzLowAbroadCreditRate) {
            this.bzLowAbroadCreditRate = bzLowAbroadCreditRate;
        }

        public double getYhLowDebitRate() {
            return yhLowDebitRate;
        }

        public void setYhLowDebitRate(double yhLowDebitRate) {
            this.yhLowDebitRate = yhLowDebitRate;
        }

        public int getYhLowDebitTop() {
            return yhLowDebitTop;
        }

        public void setYhLowDebitTop(int yhLowDebitTop) {
            this.yhLowDebitTop = yhLowDebitTop;
        }

        public double getYhLowCreditRate() {
            return yhLowCreditRate;
        }

        public void setYhLowCreditRate(double yhLowCreditRate) {
            this.yhLowCreditRate = yhLowCreditRate;
        }

        public double getYhLowAbroadDebitRate() {
            return yhLowAbroadDebitRate;
        }

        public void setYhLowAbroadDebitRate(double yhLowAbroadDebitRate) {
            this.yhLowAbroadDebitRate = yhLowAbroadDebitRate;
        }

        public int getYhLowAbroadDebitTop() {
            return yhLowAbroadDebitTop;
        }

        public void setYhLowAbroadDebitTop(int yhLowAbroadDebitTop) {
            this.yhLowAbroadDebitTop = yhLowAbroadDebitTop;
        }

        public double getYhLowAbroadCreditRate() {
            return yhLowAbroadCreditRate;
        }

        public void setYhLowAbroadCreditRate(double yhLowAbroadCreditRate) {
            this.yhLowAbroadCreditRate = yhLowAbroadCreditRate;
        }

        public double getJmLowDebitRate() {
            return jmLowDebitRate;
        }

        public void setJmLowDebitRate(double jmLowDebitRate) {
            this.jmLowDebitRate = jmLowDebitRate;
        }

        public int getJmLowDebitTop() {
            return jmLowDebitTop;
        }

        public void setJmLowDebitTop(int jmLowDebitTop) {
            this.jmLowDebitTop = jmLowDebitTop;
        }

        public double getJmLowCreditRate() {
            return jmLowCreditRate;
        }

        public void setJmLowCreditRate(double jmLowCreditRate) {
            this.jmLowCreditRate = jmLowCreditRate;
        }

        public double getJmLowAbroadDebitRate() {
            return jmLowAbroadDebitRate;
        }

        public void setJmLowAbroadDebitRate(double jmLowAbroadDebitRate) {
            this.jmLowAbroadDebitRate = jmLowAbroadDebitRate;
        }

        public int getJmLowAbroadDebitTop() {
            return jmLowAbroadDebitTop;
        }

        public void setJmLowAbroadDebitTop(int jmLowAbroadDebitTop) {
            this.jmLowAbroadDebitTop = jmLowAbroadDebitTop;
        }

        public double getJmLowAbroadCreditRate() {
            return jmLowAbroadCreditRate;
        }

        public void setJmLowAbroadCreditRate(double jmLowAbroadCreditRate) {
            this.jmLowAbroadCreditRate = jmLowAbroadCreditRate;
        }

        /**
         * Top-tier accessors start here. Check each Top getter's return type: it is int for
         * bzTopDebitTop and long for every other Top value in this tier.
         */
        public double getBzTopDebitRate() {
            return bzTopDebitRate;
        }

        public void setBzTopDebitRate(double bzTopDebitRate) {
            this.bzTopDebitRate = bzTopDebitRate;
        }

        /**
         * Returns int to match its field; code that reads every Top value of the Top tier into one
         * variable needs a long to hold the long-typed ones.
         */
        public int getBzTopDebitTop() {
            return bzTopDebitTop;
        }

        public void setBzTopDebitTop(int bzTopDebitTop) {
            this.bzTopDebitTop = bzTopDebitTop;
        }

        public double getBzTopCreditRate() {
            return bzTopCreditRate;
        }

        public void setBzTopCreditRate(double bzTopCreditRate) {
            this.bzTopCreditRate = bzTopCreditRate;
        }

        public double getBzTopAbroadDebitRate() {
            return bzTopAbroadDebitRate;
        }

        public void setBzTopAbroadDebitRate(double bzTopAbroadDebitRate) {
            this.bzTopAbroadDebitRate = bzTopAbroadDebitRate;
        }

        /**
         * Returns long. Assigning the result to an int needs a cast, which silently drops the high
         * bits of any value above 2,147,483,647.
         */
        public long getBzTopAbroadDebitTop() {
            return bzTopAbroadDebitTop;
        }

        /**
         * Accepts any long, negatives included, and stores it unchanged.
         */
        public void setBzTopAbroadDebitTop(long bzTopAbroadDebitTop) {
            this.bzTopAbroadDebitTop = bzTopAbroadDebitTop;
        }

        public double getBzTopAbroadCreditRate() {
            return bzTopAbroadCreditRate;
        }

        public void setBzTopAbroadCreditRate(double bzTopAbroadCreditRate) {
            this.bzTopAbroadCreditRate = bzTopAbroadCreditRate;
        }

        public double getYhTopDebitRate() {
            return yhTopDebitRate;
        }

        public void setYhTopDebitRate(double yhTopDebitRate) {
            this.yhTopDebitRate = yhTopDebitRate;
        }

        /**
         * The yh Top getters keep the order DebitRate, DebitTop, CreditRate, even though the
         * fields are declared in a different order.
         */
        public long getYhTopDebitTop() {
            return yhTopDebitTop;
        }

        public void setYhTopDebitTop(long yhTopDebitTop) {
            this.yhTopDebitTop = yhTopDebitTop;
        }

        public double getYhTopCreditRate() {
            return yhTopCreditRate;
        }

        public void setYhTopCreditRate(double yhTopCreditRate) {
            this.yhTopCreditRate = yhTopCreditRate;
        }

        public double getYhTopAbroadDebitRate() {
            return yhTopAbroadDebitRate;
        }

        public void setYhTopAbroadDebitRate(double yhTopAbroadDebitRate) {
            this.yhTopAbroadDebitRate = yhTopAbroadDebitRate;
        }

        public long getYhTopAbroadDebitTop() {
            return yhTopAbroadDebitTop;
        }

        public void setYhTopAbroadDebitTop(long yhTopAbroadDebitTop) {
            this.yhTopAbroadDebitTop = yhTopAbroadDebitTop;
        }

        public double getYhTopAbroadCreditRate() {
            return yhTopAbroadCreditRate;
        }

        public void setYhTopAbroadCreditRate(double yhTopAbroadCreditRate) {
            this.yhTopAbroadCreditRate = yhTopAbroadCreditRate;
        }

        public double getJmTopDebitRate() {
            return jmTopDebitRate;
        }

        public void setJmTopDebitRate(double jmTopDebitRate) {
            this.jmTopDebitRate = jmTopDebitRate;
        }

        /**
         * The jm Top group uses the same long Top types as the yh Top group.
         */
        public long getJmTopDebitTop() {
            return jmTopDebitTop;
        }

        public void setJmTopDebitTop(long jmTopDebitTop) {
            this.jmTopDebitTop = jmTopDebitTop;
        }

        public double getJmTopCreditRate() {
            return jmTopCreditRate;
        }

        public void setJmTopCreditRate(double jmTopCreditRate) {
            this.jmTopCreditRate = jmTopCreditRate;
        }

        public double getJmTopAbroadDebitRate() {
            return jmTopAbroadDebitRate;
        }

        public void setJmTopAbroadDebitRate(double jmTopAbroadDebitRate) {
            this.jmTopAbroadDebitRate = jmTopAbroadDebitRate;
        }

        public long getJmTopAbroadDebitTop() {
            return jmTopAbroadDebitTop;
        }

        public void setJmTopAbroadDebitTop(long jmTopAbroadDebitTop) {
            this.jmTopAbroadDebitTop = jmTopAbroadDebitTop;
        }

        /**
         * Last accessor pair. The class has no methods that combine fields, such as choosing a
         * tier or comparing rates.
         */
        public double getJmTopAbroadCreditRate() {
            return jmTopAbroadCreditRate;
        }

        /**
         * Like every setter in Mcc, this returns void, so setter calls cannot be chained.
         */
        public void setJmTopAbroadCreditRate(double jmTopAbroadCreditRate) {
            this.jmTopAbroadCreditRate = jmTopAbroadCreditRate;
        }
    }
}
