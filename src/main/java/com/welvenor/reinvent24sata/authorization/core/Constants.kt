/*
 * JSON key names shared by the auth request and response models. Several constants hold the same
 * value but are separate, so changing one does not change the others.
 */
package com.welvenor.reinvent24sata.authorization.core

/**
 * AuthErrorDetails reads its email errors through this key, not LOGIN_EMAIL_ERROR_KEY.
 */
const val LOGIN_EMAIL_KEY = "email"
const val LOGIN_EMAIL_ERROR_KEY = "email"
const val LOGIN_USERNAME_ERROR_KEY = "username"
const val LOGIN_PASSWORD_ERROR_KEY = "password"
const val LOGIN_TOKEN_KEY: String = "token"
/**
 * Key for error messages that are not tied to any single field.
 */
const val NON_FIELD_ERROR_KEY = "non_field_errors"
const val REGISTRATION_DETAILS_KEY = "detail"
const val REGISTRATION_ERROR_PASSWORD_KEY = "password"
const val REGISTRATION_ERROR_EMAIL_KEY = "email"
const val LEGACY_EXPIRATION_DETAILS_KEY = "detail"
const val FORGOT_PASSWORD_EMAIL_KEY = "detail"
const val FORGOT_PASSWORD_ERROR_EMAIL_KEY = "email"
const val CHANGE_PASSWORD_EMAIL_KEY = "detail"
const val CHANGE_PASSWORD_ERROR_OLD_PASSWORD_KEY = "old_password"
const val CHANGE_PASSWORD_ERROR_NEW_PASSWORD_KEY = "new_password"
