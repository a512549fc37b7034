/*
 * Three fixed pairs of account name and account value, each pair readable through the getters.
 */
package com.welbelor.login;

public enum  DemoAccount {

    T9FZ("T9FZAPP","T9FZ"),T6("T6FZAPP","T6"),T3("T3","T3");

    private DemoAccount(String accountname, String accountvalue){
        setAccountname(accountname);
        setAccountvalue(accountvalue);
    }

    String accountname;
    String accountvalue;

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getAccountvalue() {
        return accountvalue;
    }

    public void setAccountvalue(String accountvalue) {
        this.accountvalue = accountvalue;
    }
}
