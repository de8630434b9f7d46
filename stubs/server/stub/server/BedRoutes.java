package stub.server;

/** The server stand-in's paths for alarms, beds and bed devices, equipment maintenance (jobs 14-16). */
final class BedRoutes {

    private BedRoutes() {
    }

    static void install(NurseServer s) {
    }
}
