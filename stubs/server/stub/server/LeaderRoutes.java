package stub.server;

/** The server stand-in's paths for statistics, work reports, research projects, redeem codes, push messages, usage logs (jobs 31-36). */
final class LeaderRoutes {

    private LeaderRoutes() {
    }

    static void install(NurseServer s) {
    }
}
