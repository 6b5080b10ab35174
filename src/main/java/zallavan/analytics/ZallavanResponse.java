/*
 * Holds the fields of one server reply: an error message, a cookie value, a refresh flag and two
 * optional dates. Instances are filled once through the nested Builder, whose setters return the
 * builder for chaining. After that they are read only through getters, because the response itself
 * has no setters.
 */
package zallavan.analytics;

import java.util.Date;

class ZallavanResponse
{
    private String errorMessage;
    private String cookie;
    private boolean refreshCookie;
    private Date validUntil;
    private Date delayUntil;

    /**
     * Leaves every field at its default: null for the strings and dates, and false for
     * refreshCookie.
     */
    public ZallavanResponse()
    {
    }

    /**
     * Copies the builder's field references, so later setter calls on the builder do not change
     * this response, though the Date objects themselves are shared.
     */
    public ZallavanResponse(Builder builder)
    {
        errorMessage = builder.errorMessage;
        cookie = builder.cookie;
        refreshCookie = builder.refreshCookie;
        validUntil = builder.validUntil;
        delayUntil = builder.delayUntil;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public String getCookie()
    {
        return cookie;
    }

    public boolean getRefreshCookie()
    {
        return refreshCookie;
    }

    public Date getValidUntil()
    {
        return validUntil;
    }

    public Date getDelayUntil()
    {
        return delayUntil;
    }

    /**
     * Each field stays null or false until its setter is called. Each call to build returns a new
     * response from the current builder values.
     */
    static class Builder
    {
        private String errorMessage;
        private String cookie;
        private boolean refreshCookie;
        private Date validUntil;
        private Date delayUntil;

        public Builder setErrorMessage(String errorMessage)
        {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setCookie(String cookie)
        {
            this.cookie = cookie;
            return this;
        }

        public Builder setRefreshCookie(boolean refreshCookie)
        {
            this.refreshCookie = refreshCookie;
            return this;
        }

        public Builder setValidUntil(Date validUntil)
        {
            this.validUntil = validUntil;
            return this;
        }

        public Builder setDelayUntil(Date delayUntil)
        {
            this.delayUntil = delayUntil;
            return this;
        }

        ZallavanResponse build()
        {
            return new ZallavanResponse(this);
        }
    }
}
