/*
 * Defines a closed set of embed providers, each a singleton object holding an identifier, a base
 * URL and an HTML snippet that is usually a script tag loading that provider's widget code.
 * Because the class is sealed, a when over EmbeddedSource can be exhaustive, so a new object here
 * must be handled by every such when.
 */
package com.welvenor.uicomponents.cards.buildingblocks.entities

/**
 * All three values are fixed when each object is built and are public, so callers read them
 * directly; identifiers differ in form, some a bare word and some a domain name.
 */
sealed class EmbeddedSource(val identifier: String, val baseUrl: String, val script: String) {
    object Youtube : EmbeddedSource("youtube", "https://youtube.com", "<script async src=\"https://www.youtube.com/embedded.js\"></script>")
    object Twitter : EmbeddedSource("twitter.com", "https://twitter.com", "<script async src=\"https://platform.twitter.com/widgets.js\"></script>")
    object Facebook : EmbeddedSource("facebook.com", "https://facebook.com", "<script async src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v3.2\"></script>")
    object Reddit : EmbeddedSource("reddit-embed-bq", "https://reddit.com", "<script async=\"\" charset=\"utf-8\" src=\"https://embed.reddit.com/widgets.js\"></script>")
    object Instagram : EmbeddedSource("instagram.com", "https://instagram.com", "<script async src=\"https://www.instagram.com/embed.js\"></script>")
    object Pinterest : EmbeddedSource("pinterest.com", "https://pinterest.com", "<script type=\"text/javascript\" async defer src=\"//assets.pinterest.com/js/pinit.js\"></script>")
    object SofaScore : EmbeddedSource("sofascore.com", "https://sofascore.com", "")
    object Unknown : EmbeddedSource("", "", "")

    object WuFoo : EmbeddedSource("wufoo.com", "https://forms.publisher.example", "")

    object StrawPoll : EmbeddedSource("strawpoll", "www.strawpoll.com", "<script async src=\"https://cdn.strawpoll.com/dist/widgets.js\" charset=\"utf-8\"></script>")

    object TikTok : EmbeddedSource("tiktok.com", "https://tiktok.com", "<script async src=\"https://www.tiktok.com/embed.js\"></script>")

    /**
     * This snippet is inline JavaScript rather than a src tag: it reuses an embeds object that is
     * already initialized, and otherwise inserts its loader script only if no element with its id
     * exists.
     */
    object Infogram : EmbeddedSource(
        "infogram",
        "https://infogram.com",
        // language=HTML
        "<script>!function(e,t,s,i){var n='InfogramEmbeds',o=e.getElementsByTagName('script')[0],d=/^http:/.test(e.location)?'http:':'https:';if(/^\\/{2}/.test(i)&&(i=d+i),window[n]&&window[n].initialized)window[n].process&&window[n].process();else if(!e.getElementById(s)){var r=e.createElement('script');r.async=1,r.id=s,r.src=i,o.parentNode.insertBefore(r,o)}}(document,0,\"infogram-async\",\"https://e.infogram.com/js/dist/embed-loader-min.js\");</script>"
    )

    /**
     * The loader URL gets a query value t = floor(getTime() / 1000000) in milliseconds, e.g.
     * 1700000000000 gives 1700000, so t changes once every 1000000 ms, about 16.7 minutes; the id
     * check stops a second insertion.
     */
    object OpinionStage : EmbeddedSource(
        "opinionstage",
        "www.opinionstage.com",
        "<script type=\"text/javascript\">\n" +
            "(function(d,s,id,u){\n" +
            "  if (d.getElementById(id)) return;\n" +
            "  var js, sjs = d.getElementsByTagName(s)[0],\n" +
            "      t = Math.floor(new Date().getTime() / 1000000);\n" +
            "  js=d.createElement(s); js.id=id; js.async=1; js.src=u+'?'+t;\n" +
            "  sjs.parentNode.insertBefore(js, sjs);\n" +
            "}(document, 'script', 'os-widget-jssdk', 'https://www.opinionstage.com/assets/loader.js'));\n" +
            "</script>"
    )

    /**
     * Built with named arguments; this snippet also returns early when an element with its id
     * already exists.
     */
    object PlayBuzz : EmbeddedSource(
        identifier = "playbuzz",
        baseUrl = "https://playbuzz.com",
        script = "<script>(function(d,s,id){" +
            "var js,fjs=d.getElementsByTagName(s)[0];" +
            "if(d.getElementById(id))return;" +
            "js=d.createElement(s);js.id=id;js.src=\u2018//embed.playbuzz.com/sdk.js\u2019;" +
            "fjs.parentNode.insertBefore(js,fjs);}(document,\u2018script\u2019,\u2018playbuzz-sdk\u2019));</script>"
    )
}
