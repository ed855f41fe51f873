package io.galvafen.movie.ui.activity;

class StartRunnable implements Runnable {

    final StartActivity activity;

    StartRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Leaves the start screen by running openNextScreen on the activity.
        activity.openNextScreen();
    }

}
