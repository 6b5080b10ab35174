/*
 * Retrofit interface for the account endpoints: registration, the four login routes, token
 * refresh, the reset and confirmation mails, profile deletion and password change. Each method is
 * non-suspending and returns the parsed response type rather than a Retrofit Call, so the Retrofit
 * instance needs a call adapter that can produce these types. Every method carries AuthRequest
 * with an explicit includeToken value, set per endpoint. Paths have no leading slash, so Retrofit
 * resolves them relative to the base URL, including its path.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.base.core.networking.AuthRequest
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.models.SocialLoginDataResource
import com.welvenor.reinvent24sata.authorization.changepassword.repository.models.ChangePasswordResource
import com.welvenor.reinvent24sata.authorization.core.repository.models.RefreshTokenDataResource
import com.welvenor.reinvent24sata.authorization.forgotpassword.repository.models.ResetPasswordDataResource
import com.welvenor.reinvent24sata.authorization.login.repository.models.EmailLoginDataResource
import com.welvenor.reinvent24sata.authorization.login.repository.models.UsernameLoginDataResource
import com.welvenor.reinvent24sata.authorization.userregistration.repository.models.UserRegistrationDataResource
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface AuthenticationService {

    /**
     * Registration is marked includeToken = false.
     */
    @AuthRequest(includeToken = false)
    @POST("accounts/registration/")
    fun register(
        @Body userRegistration: UserRegistrationDataResource,
    ): RegistrationResponse

    /**
     * The login methods below are all marked includeToken = true and all return TokenResponse.
     */
    @AuthRequest(includeToken = true)
    @POST("accounts/token/obtain")
    fun loginWithEmail(
        @Body emailLoginDataResource: EmailLoginDataResource,
    ): TokenResponse

    @AuthRequest(includeToken = true)
    @POST("accounts/legacy/login")
    fun loginWithUsername(
        @Body usernameLoginDataResource: UsernameLoginDataResource
    ): TokenResponse

    /**
     * Facebook and Google share SocialLoginDataResource and differ only in path.
     */
    @AuthRequest(includeToken = true)
    @POST("accounts/social/facebook")
    fun loginWithFacebook(
        @Body socialLoginDataResource: SocialLoginDataResource
    ): TokenResponse

    @AuthRequest(includeToken = true)
    @POST("accounts/social/google")
    fun loginWithGoogle(
        @Body socialLoginDataResource: SocialLoginDataResource
    ): TokenResponse

    /**
     * Refresh sends the token in the body, and its AuthRequest flag is false.
     */
    @AuthRequest(includeToken = false)
    @POST("accounts/token/refresh")
    fun refreshToken(
        @Body refreshTokenDataResource: RefreshTokenDataResource
    ): TokenResponse

    /**
     * The reset and resend calls both return AuthResetResponse, so callers handle their outcomes
     * the same way.
     */
    @AuthRequest(includeToken = false)
    @POST("accounts/password/reset")
    fun resetPasswordLink(
        @Body resetPasswordDataResource: ResetPasswordDataResource
    ): AuthResetResponse

    /**
     * Takes the same ResetPasswordDataResource body as the reset request.
     */
    @AuthRequest(includeToken = false)
    @POST("accounts/registration/resend-confirmation-mail")
    fun resendVerificationLink(
        @Body resetPasswordDataResource: ResetPasswordDataResource
    ): AuthResetResponse

    /**
     * Sends no body or parameters, so the method itself does not say which account to delete.
     */
    @AuthRequest(includeToken = true)
    @DELETE("users/delete")
    fun deleteProfile(): DeleteUserResponse

    /**
     * The result is one of the ChangePasswordResponse subclasses chosen by its custom
     * deserializer.
     */
    @AuthRequest(includeToken = true)
    @POST("accounts/password/change")
    fun changePassword(
        @Body changePasswordResource: ChangePasswordResource
    ): ChangePasswordResponse
}
