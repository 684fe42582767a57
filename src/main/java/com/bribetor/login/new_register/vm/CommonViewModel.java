package com.bribetor.login.new_register.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.login.new_register.http.IdentityServer;

/**
 * State of the authentication steps, shared by the login screen and its fragments: the user
 * being authenticated, whether the record is added (0) or updated (1) and its id, and the
 * identity service's token or the reason it was refused.
 */
public class CommonViewModel extends ViewModel {
    private final Model model = new Model();
    private int addOrUpdate;
    private String id;
    private final MutableLiveData<String> identityToken = new MutableLiveData<>();
    private final MutableLiveData<String> identityError = new MutableLiveData<>();

    public void requestIdentityToken() {
        IdentityServer.getAccessToken().subscribe(new SimpleObserver<String>() {
            @Override
            public void onNext(String s) {
                identityToken.setValue(s);
            }

            @Override
            public void onError(Throwable e) {
                identityError.setValue(e.getMessage());
            }
        });
    }

    public Model getModel() {
        return model;
    }

    public int getAddOrUpdate() {
        return addOrUpdate;
    }

    public void setAddOrUpdate(int addOrUpdate) {
        this.addOrUpdate = addOrUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LiveData<String> getIdentityToken() {
        return identityToken;
    }

    public LiveData<String> getIdentityError() {
        return identityError;
    }

    /** The user being authenticated. */
    public static class Model {
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
