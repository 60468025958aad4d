/*
 * Names the social login in progress, stored so its activity result can be routed.
 */
package login;

public enum LoginProvider {

	FACEBOOK,
	GOOGLE;
}
