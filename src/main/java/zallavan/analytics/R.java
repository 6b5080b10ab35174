package zallavan.analytics;

public final class R
{
    private R()
    {
    }
}
