/*
 * Holds a pair of long values, both zero unless they are passed to the constructor.
 */
package zallavan.analytics;

class ZallavanSegment
{
    public long first;
    public long second;

    ZallavanSegment()
    {
        first = 0;
        second = 0;
    }

    ZallavanSegment(long first, long second)
    {
        this.first = first;
        this.second = second;
    }
}
