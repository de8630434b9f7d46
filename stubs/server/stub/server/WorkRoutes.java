package stub.server;

/** The server stand-in's paths for health reports, pending work, leave, incidents, shift handover (jobs 17-21). */
final class WorkRoutes {

    private WorkRoutes() {
    }

    static void install(NurseServer s) {
    }
}
