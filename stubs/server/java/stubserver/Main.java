// Stand-in: the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Command line start: port from the first argument or -Dstubserver.port (default 8089).
package stubserver;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8089"));
        StubServer server = StubServer.start(port);
        System.out.println("stubserver: news app backend replacement on " + server.baseUrl() + " (" + server.routes().size() + " routes, data "
                + Store.findDataDir() + ")");
        System.out.println("stubserver: images under " + server.baseUrl() + "images/ (also img/, media/), Piano under " + server.baseUrl() + "piano/");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
